/*
 * Pairs a list of encoding types with a list of byte counts; both lists are stored as given, with
 * no check that their lengths agree.
 */
package com.lorvotor.controls;

class EncodingSequence extends ValueType
{

	IList encodingType;
	IntList bytesNumber;

	/**
	 * Keeps references to the passed lists, so later changes to those lists show through this
	 * object.
	 */
	public EncodingSequence(
		IList encodingType, IntList bytesNumbers)
	{
		this.encodingType = encodingType;
		this.bytesNumber = bytesNumbers;
	}

	public IList setEncodingType(IList value) {
		encodingType = value;
		return value;
	}

	public IList getEncodingType() {
		return encodingType;
	}



	public IntList setBytesNumber(IntList value) {
		bytesNumber = value;
		return value;
	}

	public IntList getBytesNumber() {
		return bytesNumber;
	}
}
