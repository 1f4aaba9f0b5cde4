/*
 * Maps each named keyboard key to a fixed integer code and back. Each constant passes its code to
 * the constructor, getValue reads it back, and the static valueOf(int) turns a code into its
 * constant through a switch. This lets a key arrive or leave as a plain int and still be compared
 * against the named constants.
 */
package com.lorvotor.controls;

/**
 * Keys
 */
public enum Key
{
	/** NONE */
	NONE(0),
	/** BACK */
	BACK(1),
	/** TAB */
	TAB(2),
	/** ENTER */
	ENTER(3),
	/** SHIFT */
	SHIFT(4),
	/** CTRL */
	CTRL(5),
	/** ALT */
	ALT(6),
	/** CAPSLOCK */
	CAPSLOCK(7),
	/** ESCAPE */
	ESCAPE(8),
	/** SPACE */
	SPACE(9),
	/** PAGEUP */
	PAGEUP(10),
	/** PAGEDOWN */
	PAGEDOWN(11),
	/** END */
	END(12),
	/** HOME */
	HOME(13),
	/** LEFT */
	LEFT(14),
	/** UP */
	UP(15),
	/** RIGHT */
	RIGHT(16),
	/** DOWN */
	DOWN(17),
	/** INSERT */
	INSERT(18),
	/** DEL */
	DEL(19),
	/** D0 */
	D0(20),
	/** D1 */
	D1(21),
	/** D2 */
	D2(22),
	/** D3 */
	D3(23),
	/** D4 */
	D4(24),
	/** D5 */
	D5(25),
	/** D6 */
	D6(26),
	/** D7 */
	D7(27),
	/** D8 */
	D8(28),
	/** D9 */
	D9(29),
	/** A */
	A(30),
	/** B */
	B(31),
	/** C */
	C(32),
	/** D */
	D(33),
	/** E */
	E(34),
	/** F */
	F(35),
	/** G */
	G(36),
	/** H */
	H(37),
	/** I */
	I(38),
	/** J */
	J(39),
	/** K */
	K(40),
	/** L */
	L(41),
	/** M */
	M(42),
	/** N */
	N(43),
	/** O */
	O(44),
	/** P */
	P(45),
	/** Q */
	Q(46),
	/** R */
	R(47),
	/** S */
	S(48),
	/** T */
	T(49),
	/** U */
	U(50),
	/** V */
	V(51),
	/** W */
	W(52),
	/** X */
	X(53),
	/** Y */
	Y(54),
	/** Z */
	Z(55),
	/** F1 */
	F1(56),
	/** F2 */
	F2(57),
	/** F3 */
	F3(58),
	/** F4 */
	F4(59),
	/** F5 */
	F5(60),
	/** F6 */
	F6(61),
	/** F7 */
	F7(62),
	/** F8 */
	F8(63),
	/** F9 */
	F9(64),
	/** F10 */
	F10(65),
	/** F11 */
	F11(66),
	/** F12 */
	F12(67),
	/** NUMPAD0 */
	NUMPAD0(68),
	/** NUMPAD1 */
	NUMPAD1(69),
	/** NUMPAD2 */
	NUMPAD2(70),
	/** NUMPAD3 */
	NUMPAD3(71),
	/** NUMPAD4 */
	NUMPAD4(72),
	/** NUMPAD5 */
	NUMPAD5(73),
	/** NUMPAD6 */
	NUMPAD6(74),
	/** NUMPAD7 */
	NUMPAD7(75),
	/** NUMPAD8 */
	NUMPAD8(76),
	/** NUMPAD9 */
	NUMPAD9(77),
	/** MULTIPLY */
	MULTIPLY(78),
	/** ADD */
	ADD(79),
	/** SUBTRACT */
	SUBTRACT(80),
	/** DECIMAL */
	DECIMAL(81),
	/** DIVIDE */
	DIVIDE(82),
	/** UNKNOWN */
	UNKNOWN(255);

	/**
	 * Holds the code from the constant's declaration. The constants use 0 through 82 in
	 * declaration order and 255 for UNKNOWN, so UNKNOWN's code differs from its ordinal of 83.
	 */
	private int _value;

	/**
	 * Runs once per constant when the enum initializes, receiving the number written in
	 * parentheses after each constant name.
	 */
	private Key(int value)
	{
		this._value = value;
	}

	/**
	 * Returns the stored code, for example 30 for A and 255 for UNKNOWN; valueOf(int) reverses it,
	 * so Key.valueOf(k.getValue()) returns k for every constant.
	 */
	public int getValue()
	{
		return _value;
	}

	/**
	 * Takes an int rather than a String, so it overloads the enum's built-in valueOf(String)
	 * instead of replacing it; a call with a name string still uses the built-in lookup.
	 */
	public static Key valueOf(int value)
	{
		// Each case returns the constant whose declared code equals the label, for example 9 gives
		// SPACE and 56 gives F1. A new constant needs both a declaration and a matching case here,
		// or valueOf returns null for its code.
		switch (value)
		{
			case 0:
				return Key.NONE;
			case 1:
				return Key.BACK;
			case 2:
				return Key.TAB;
			case 3:
				return Key.ENTER;
			case 4:
				return Key.SHIFT;
			case 5:
				return Key.CTRL;
			case 6:
				return Key.ALT;
			case 7:
				return Key.CAPSLOCK;
			case 8:
				return Key.ESCAPE;
			case 9:
				return Key.SPACE;
			case 10:
				return Key.PAGEUP;
			case 11:
				return Key.PAGEDOWN;
			case 12:
				return Key.END;
			case 13:
				return Key.HOME;
			case 14:
				return Key.LEFT;
			case 15:
				return Key.UP;
			case 16:
				return Key.RIGHT;
			case 17:
				return Key.DOWN;
			case 18:
				return Key.INSERT;
			case 19:
				return Key.DEL;
			case 20:
				return Key.D0;
			case 21:
				return Key.D1;
			case 22:
				return Key.D2;
			case 23:
				return Key.D3;
			case 24:
				return Key.D4;
			case 25:
				return Key.D5;
			case 26:
				return Key.D6;
			case 27:
				return Key.D7;
			case 28:
				return Key.D8;
			case 29:
				return Key.D9;
			case 30:
				return Key.A;
			case 31:
				return Key.B;
			case 32:
				return Key.C;
			case 33:
				return Key.D;
			case 34:
				return Key.E;
			case 35:
				return Key.F;
			case 36:
				return Key.G;
			case 37:
				return Key.H;
			case 38:
				return Key.I;
			case 39:
				return Key.J;
			case 40:
				return Key.K;
			case 41:
				return Key.L;
			case 42:
				return Key.M;
			case 43:
				return Key.N;
			case 44:
				return Key.O;
			case 45:
				return Key.P;
			case 46:
				return Key.Q;
			case 47:
				return Key.R;
			case 48:
				return Key.S;
			case 49:
				return Key.T;
			case 50:
				return Key.U;
			case 51:
				return Key.V;
			case 52:
				return Key.W;
			case 53:
				return Key.X;
			case 54:
				return Key.Y;
			case 55:
				return Key.Z;
			case 56:
				return Key.F1;
			case 57:
				return Key.F2;
			case 58:
				return Key.F3;
			case 59:
				return Key.F4;
			case 60:
				return Key.F5;
			case 61:
				return Key.F6;
			case 62:
				return Key.F7;
			case 63:
				return Key.F8;
			case 64:
				return Key.F9;
			case 65:
				return Key.F10;
			case 66:
				return Key.F11;
			case 67:
				return Key.F12;
			case 68:
				return Key.NUMPAD0;
			case 69:
				return Key.NUMPAD1;
			case 70:
				return Key.NUMPAD2;
			case 71:
				return Key.NUMPAD3;
			case 72:
				return Key.NUMPAD4;
			case 73:
				return Key.NUMPAD5;
			case 74:
				return Key.NUMPAD6;
			case 75:
				return Key.NUMPAD7;
			case 76:
				return Key.NUMPAD8;
			case 77:
				return Key.NUMPAD9;
			case 78:
				return Key.MULTIPLY;
			case 79:
				return Key.ADD;
			case 80:
				return Key.SUBTRACT;
			case 81:
				return Key.DECIMAL;
			case 82:
				return Key.DIVIDE;
			// 255 is the only code above 82 that maps to a constant.
			case 255:
				return Key.UNKNOWN;
			// Any other code, such as 83, 254 or a negative number, returns null rather than
			// UNKNOWN, so callers must check the result for null.
			default:
				return null;
		}
	}
}
