/*
 * Static helpers that treat null as a value. Equality counts two nulls as equal, ordering on
 * Number or Calendar gives false when either side is null, and arithmetic gives null when either
 * side is null. Number methods share one dispatch: Integer and Float operands are unboxed so
 * Java's promotion picks int or float math, and any other pairing, such as Long with Double, falls
 * back to double math. No state is shared, so calls may come in any order.
 */
package com.lorvotor.controls;

import java.util.Calendar;

/**
 * Null-aware comparison and arithmetic helpers.
 * Comparisons return false and arithmetic returns null when either operand is null.
 */
public class NullUtil
{

	/**
	 * Two nulls give true and a null against a non-null gives false, so (null, null) is true and
	 * (null, "a") is false.
	 */
	public static boolean nullableEquals(Object first, Object second)
	{
		boolean result = false;

		if (first != null && second != null)
		{

			// The identity test answers for the same reference without calling equals; otherwise
			// the first operand's equals decides, so Integer 1 and Long 1 are unequal.
			result = first == second || first.equals(second);
		}
		else if (first == null && second == null)
		{
			result = true;
		}

		return result;
	}

	/**
	 * The exact negation of nullableEquals in every case: true when exactly one side is null,
	 * false when both are null, and for two non-null values true only when they are neither the
	 * same reference nor equal by the first operand's equals.
	 */
	public static boolean nullableNotEquals(Object first, Object second)
	{
		boolean result = false;

		if (first == null)
		{
			if (second != null) {
				result = true;
			}
		}
		else if (second == null)
		{
			if (first != null) {
				result = true;
			}
		}
		else
		{
			if (first != second && !first.equals(second)) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * The four typed branches mirror Java's numeric promotion, so Integer 3 against Float 2.5f
	 * compares 3.0f > 2.5f and gives true.
	 */
	public static boolean nullableGreaterThan(Number left, Number right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			// At most one of each pair is non-null, and both stay null for types such as Long,
			// Double or Short, which sends the pair to the double branch.
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				//both are ints
				result = iLeft > iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				//or left is int and right is float
				result = iLeft > fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				//or left is float and right is int
				result = fLeft > iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				//or both are floats
				result = fLeft > fRight;
			}
			else
			{
				//otherwise compare as doubles
				result = left.doubleValue() > right.doubleValue();
			}
		}

		// A NaN Float or Double operand makes every ordering comparison here false.
		return result;
	}

	/**
	 * Same dispatch with >=, so Integer 2 and Float 2.0f give true, while two nulls still give
	 * false, unlike nullableEquals.
	 */
	public static boolean nullableGreaterThanOrEqual(Number left, Number right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				//both are ints
				result = iLeft >= iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				//or left is int and right is float
				result = iLeft >= fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				//or left is float and right is int
				result = fLeft >= iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				//or both are floats
				result = fLeft >= fRight;
			}
			else
			{
				//otherwise compare as doubles
				result = left.doubleValue() >= right.doubleValue();
			}
		}

		return result;
	}

	/**
	 * Same dispatch with <; Long 5 and Integer 7 fall to the double branch and compare 5.0 < 7.0,
	 * giving true.
	 */
	public static boolean nullableLessThan(Number left, Number right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				//both are ints
				result = iLeft < iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				//or left is int and right is float
				result = iLeft < fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				//or left is float and right is int
				result = fLeft < iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				//or both are floats
				result = fLeft < fRight;
			}
			else
			{
				//otherwise compare as doubles
				result = left.doubleValue() < right.doubleValue();
			}
		}

		return result;
	}

	public static boolean nullableLessThanOrEqual(Number left, Number right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				//both are ints
				result = iLeft <= iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				//or left is int and right is float
				result = iLeft <= fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				//or left is float and right is int
				result = fLeft <= iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				//or both are floats
				result = fLeft <= fRight;
			}
			else
			{
				//otherwise compare as doubles
				result = left.doubleValue() <= right.doubleValue();
			}
		}

		return result;
	}

	/**
	 * Calendar.compareTo orders by the instant in milliseconds, so two calendars in different time
	 * zones holding the same moment are neither greater nor less.
	 */
	public static boolean nullableGreaterThan(Calendar left, Calendar right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			result = left.compareTo(right) > 0;
		}

		return result;
	}

	public static boolean nullableGreaterThanOrEqual(Calendar left, Calendar right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			result = left.compareTo(right) >= 0;
		}

		return result;
	}

	public static boolean nullableLessThan(Calendar left, Calendar right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			result = left.compareTo(right) < 0;
		}

		return result;
	}

	public static boolean nullableLessThanOrEqual(Calendar left, Calendar right)
	{
		boolean result = false;

		if (left != null && right != null)
		{
			result = left.compareTo(right) <= 0;
		}

		return result;
	}

	/**
	 * The boxed result type follows the operands: Integer with Integer gives Integer, a pairing of
	 * Integer or Float with a Float gives Float, and every other pairing gives Double.
	 */
	public static Number nullableAdd(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				// int addition wraps on overflow, so Integer.MAX_VALUE plus 1 yields
				// Integer.MIN_VALUE.
				result = iLeft + iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				// The int is promoted to float first, so Integer 2 plus Float 0.5f gives Float
				// 2.5f.
				result = iLeft + fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				result = fLeft + iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				result = fLeft + fRight;
			}
			else
			{
				result = left.doubleValue() + right.doubleValue();
			}
		}

		return result;
	}

	public static Number nullableDivide(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				// Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3; a
				// zero Integer divisor throws ArithmeticException.
				result = iLeft / iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				// Float division does not throw on zero: Integer 1 divided by Float 0f gives Float
				// Infinity, and 0 by 0f gives NaN.
				result = iLeft / fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				result = fLeft / iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				result = fLeft / fRight;
			}
			else
			{
				result = left.doubleValue() / right.doubleValue();
			}
		}

		return result;
	}

	/**
	 * Both operands are cut to int with intValue first, so 7.9 and 2.5 become 7 / 2 and return
	 * Integer 3; a divisor whose intValue is 0, such as 0.5, throws ArithmeticException.
	 */
	public static Number nullableIntDivide(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			result = left.intValue() / right.intValue();
		}

		return result;
	}

	public static Number nullableModulus(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				// The remainder takes the dividend's sign, so -7 % 3 gives -1; a zero Integer
				// divisor throws ArithmeticException.
				result = iLeft % iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				// Floating remainder keeps the fraction, so Integer 7 % Float 2.5f gives Float
				// 2.0f, and a zero divisor yields NaN.
				result = iLeft % fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				result = fLeft % iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				result = fLeft % fRight;
			}
			else
			{
				result = left.doubleValue() % right.doubleValue();
			}
		}

		return result;
	}

	public static Number nullableMultiply(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				// int multiplication also wraps on overflow, so 65536 * 65536 gives 0.
				result = iLeft * iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				result = iLeft * fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				result = fLeft * iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				result = fLeft * fRight;
			}
			else
			{
				result = left.doubleValue() * right.doubleValue();
			}
		}

		return result;
	}

	/**
	 * Computes left minus right, with the same result-type rules as nullableAdd.
	 */
	public static Number nullableSubtract(Number left, Number right)
	{
		Number result = null;

		if (left != null && right != null)
		{
			Integer iLeft = left instanceof Integer ? (Integer) left : null;
			Float fLeft = left instanceof Float ? (Float) left : null;
			Integer iRight = right instanceof Integer ? (Integer) right : null;
			Float fRight = right instanceof Float ? (Float) right : null;

			if (iLeft != null && iRight != null)
			{
				result = iLeft - iRight;
			}
			else if (iLeft != null && fRight != null)
			{
				result = iLeft - fRight;
			}
			else if (fLeft != null && iRight != null)
			{
				result = fLeft - iRight;
			}
			else if (fLeft != null && fRight != null)
			{
				result = fLeft - fRight;
			}
			else
			{
				result = left.doubleValue() - right.doubleValue();
			}
		}

		return result;
	}
}
