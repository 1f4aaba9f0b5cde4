/*
 * Holds one ARGB color as four byte channels and converts between them and CSS-style text.
 * setColorString stores the text and runs updateColors, which parses it through stringToColor into
 * a temporary Color whose channels are copied back. stringToColor handles the keyword transparent,
 * a static table of color names, rgba(...), rgb(...) and 3- or 6-digit hex. Every channel setter
 * marks the cached string dirty, so getColorString rebuilds it as rgba(r,g,b,a) only when it is
 * read after a change. fromArgb builds an instance directly from four bytes.
 */
package com.lorvotor.controls;

class Color 
{
    /**
     * Channels are stored as signed Java bytes, so a channel of 255 reads back as -1; every reader
     * in these files masks with 0xff to get 0..255. New instances start with all four at zero,
     * which is transparent black.
     */
    private byte _a = 0; 
    private byte _r = 0; 
    private byte _g = 0; 
    private byte _b = 0; 
    /**
     * Holds either the last text given to setColorString or the "rgba(...)" text rebuilt from the
     * channels; which of the two depends on _stringDirty.
     */
    private String _colorString = ""; 
    /**
     * True whenever a channel has changed since the text was last rebuilt. It starts true so that
     * the first getColorString builds text from the zero channels instead of returning the empty
     * string.
     */
    private boolean _stringDirty = true;
    
    //<summary>
    // The A component (alpha channel) of the color.
    //</summary>
    public byte setA(byte value) 
    {
        // Rounding a byte through double gives the same byte back, so the stored channel equals
        // value. Like the other three setters, it returns its argument and marks the cached text
        // stale.
        this._a = (byte)Math.round((double)value); 
        this._stringDirty = true;
        return value;
    }
    public byte getA() 
    {
        return this._a;
    }
    
    //<summary>
    // The R component (red channel) of the color.
    //</summary>
    public byte setR(byte value) 
    {
        this._r = (byte)Math.round((double)value); 
        this._stringDirty = true;
        return value;
    }
    public byte getR() 
    {
        return this._r;
    }
    
    //<summary>
    // The G component (green channel) of the color.
    //</summary>
    public byte setG(byte value) 
    {
        this._g = (byte)Math.round((double)value); 
        this._stringDirty = true;
        return value;
    }
    public byte getG() 
    {
        return this._g;
    }
    
    //<summary>
    // The B component (blue channel) of the color.
    //</summary>
    public byte setB(byte value) 
    {
        this._b = (byte)Math.round((double)value); 
        this._stringDirty = true;
        return value;
    }
    public byte getB() 
    {
        return this._b;
    }
    
    //<summary>
    // Accepts a color as a string, e.g. "#FF0000", "rgb(...)", "rgba(...)" or a color name. 
    // Returns the color as an "rgba(r,g,b,a)" string. 
    //</summary>
    public String setColorString(String value) 
    {
        // The raw input is stored first because updateColors parses this field. The channel
        // setters it calls then set the dirty flag, so a later read returns the normalized form:
        // "red" reads back as "rgba(255,0,0,1.0)", not "red".
        this._colorString = value;
        this.updateColors();
        return value;
    }
    public String getColorString() 
    {
    	// The text is rebuilt only when a channel setter has run since the last read; otherwise
    	// the cached text is returned as is.
    	if (this._stringDirty) {
    		this._stringDirty = false;
    		this.updateColorString();
    	}
        return this._colorString;
    }
    
    private void updateColorString()
    {
		// Alpha is written as a fraction of 255, so alpha 255 gives 1.0 and alpha 128 gives about
		// 0.502, while the color channels stay whole numbers from 0 to 255.
		this._colorString = "rgba(" + (this._r & 0xff) + "," + (this._g & 0xff) + "," + (this._b & 0xff) + "," + ((this._a & 0xff) / 255D) + ")";
    }
    
    private Color stringToColor(String value) 
    {
        // The name table is static and shared by all instances; it is filled on the first parse
        // and reused afterwards. Keys are lowercase names without spaces, and values are six hex
        // digits without '#', which the hex branch below parses.
        if (Color._wellKnownColors == null) {
            
        	Color._wellKnownColors = new Dictionary__2<String, String>( new TypeInfo(String.class), new TypeInfo( String.class) );
            
			// Add preset web color names
			Color._wellKnownColors.add("aliceblue", "f0f8ff");
			Color._wellKnownColors.add("antiquewhite", "faebd7");
			Color._wellKnownColors.add("aqua", "00ffff");
			Color._wellKnownColors.add("aquamarine", "7fffd4");
			Color._wellKnownColors.add("azure", "f0ffff");
			Color._wellKnownColors.add("beige", "f5f5dc");
			Color._wellKnownColors.add("bisque", "ffe4c4");
			Color._wellKnownColors.add("black", "000000");
			Color._wellKnownColors.add("blanchedalmond", "ffebcd");
			Color._wellKnownColors.add("blue", "0000ff");
			Color._wellKnownColors.add("blueviolet", "8a2be2");
			Color._wellKnownColors.add("brown", "a52a2a");
			Color._wellKnownColors.add("burlywood", "deb887");
			Color._wellKnownColors.add("cadetblue", "5f9ea0");
			Color._wellKnownColors.add("chartreuse", "7fff00");
			Color._wellKnownColors.add("chocolate", "d2691e");
			Color._wellKnownColors.add("coral", "ff7f50");
			Color._wellKnownColors.add("cornflowerblue", "6495ed");
			Color._wellKnownColors.add("cornsilk", "fff8dc");
			Color._wellKnownColors.add("crimson", "dc143c");
			Color._wellKnownColors.add("cyan", "00ffff");
			Color._wellKnownColors.add("darkblue", "00008b");
			Color._wellKnownColors.add("darkcyan", "008b8b");
			Color._wellKnownColors.add("darkgoldenrod", "b8860b");
			Color._wellKnownColors.add("darkgray", "a9a9a9");
			Color._wellKnownColors.add("darkgreen", "006400");
			Color._wellKnownColors.add("darkkhaki", "bdb76b");
			Color._wellKnownColors.add("darkmagenta", "8b008b");
			Color._wellKnownColors.add("darkolivegreen", "556b2f");
			Color._wellKnownColors.add("darkorange", "ff8c00");
			Color._wellKnownColors.add("darkorchid", "9932cc");
			Color._wellKnownColors.add("darkred", "8b0000");
			Color._wellKnownColors.add("darksalmon", "e9967a");
			Color._wellKnownColors.add("darkseagreen", "8fbc8f");
			Color._wellKnownColors.add("darkslateblue", "483d8b");
			Color._wellKnownColors.add("darkslategray", "2f4f4f");
			Color._wellKnownColors.add("darkturquoise", "00ced1");
			Color._wellKnownColors.add("darkviolet", "9400d3");
			Color._wellKnownColors.add("deeppink", "ff1493");
			Color._wellKnownColors.add("deepskyblue", "00bfff");
			Color._wellKnownColors.add("dimgray", "696969");
			Color._wellKnownColors.add("dodgerblue", "1e90ff");
			Color._wellKnownColors.add("feldspar", "d19275");
			Color._wellKnownColors.add("firebrick", "b22222");
			Color._wellKnownColors.add("floralwhite", "fffaf0");
			Color._wellKnownColors.add("forestgreen", "228b22");
			Color._wellKnownColors.add("fuchsia", "ff00ff");
			Color._wellKnownColors.add("gainsboro", "dcdcdc");
			Color._wellKnownColors.add("ghostwhite", "f8f8ff");
			Color._wellKnownColors.add("gold", "ffd700");
			Color._wellKnownColors.add("goldenrod", "daa520");
			Color._wellKnownColors.add("gray", "808080");
			Color._wellKnownColors.add("green", "008000");
			Color._wellKnownColors.add("greenyellow", "adff2f");
			Color._wellKnownColors.add("honeydew", "f0fff0");
			Color._wellKnownColors.add("hotpink", "ff69b4");
			Color._wellKnownColors.add("indianred", "cd5c5c");
			Color._wellKnownColors.add("indigo", "4b0082");
			Color._wellKnownColors.add("ivory", "fffff0");
			Color._wellKnownColors.add("khaki", "f0e68c");
			Color._wellKnownColors.add("lavender", "e6e6fa");
			Color._wellKnownColors.add("lavenderblush", "fff0f5");
			Color._wellKnownColors.add("lawngreen", "7cfc00");
			Color._wellKnownColors.add("lemonchiffon", "fffacd");
			Color._wellKnownColors.add("lightblue", "add8e6");
			Color._wellKnownColors.add("lightcoral", "f08080");
			Color._wellKnownColors.add("lightcyan", "e0ffff");
			Color._wellKnownColors.add("lightgoldenrodyellow", "fafad2");
			Color._wellKnownColors.add("lightgrey", "d3d3d3");
			Color._wellKnownColors.add("lightgreen", "90ee90");
			Color._wellKnownColors.add("lightpink", "ffb6c1");
			Color._wellKnownColors.add("lightsalmon", "ffa07a");
			Color._wellKnownColors.add("lightseagreen", "20b2aa");
			Color._wellKnownColors.add("lightskyblue", "87cefa");
			Color._wellKnownColors.add("lightslateblue", "8470ff");
			Color._wellKnownColors.add("lightslategray", "778899");
			Color._wellKnownColors.add("lightsteelblue", "b0c4de");
			Color._wellKnownColors.add("lightyellow", "ffffe0");
			Color._wellKnownColors.add("lime", "00ff00");
			Color._wellKnownColors.add("limegreen", "32cd32");
			Color._wellKnownColors.add("linen", "faf0e6");
			Color._wellKnownColors.add("magenta", "ff00ff");
			Color._wellKnownColors.add("maroon", "800000");
			Color._wellKnownColors.add("mediumaquamarine", "66cdaa");
			Color._wellKnownColors.add("mediumblue", "0000cd");
			Color._wellKnownColors.add("mediumorchid", "ba55d3");
			Color._wellKnownColors.add("mediumpurple", "9370d8");
			Color._wellKnownColors.add("mediumseagreen", "3cb371");
			Color._wellKnownColors.add("mediumslateblue", "7b68ee");
			Color._wellKnownColors.add("mediumspringgreen", "00fa9a");
			Color._wellKnownColors.add("mediumturquoise", "48d1cc");
			Color._wellKnownColors.add("mediumvioletred", "c71585");
			Color._wellKnownColors.add("midnightblue", "191970");
			Color._wellKnownColors.add("mintcream", "f5fffa");
			Color._wellKnownColors.add("mistyrose", "ffe4e1");
			Color._wellKnownColors.add("moccasin", "ffe4b5");
			Color._wellKnownColors.add("navajowhite", "ffdead");
			Color._wellKnownColors.add("navy", "000080");
			Color._wellKnownColors.add("oldlace", "fdf5e6");
			Color._wellKnownColors.add("olive", "808000");
			Color._wellKnownColors.add("olivedrab", "6b8e23");
			Color._wellKnownColors.add("orange", "ffa500");
			Color._wellKnownColors.add("orangered", "ff4500");
			Color._wellKnownColors.add("orchid", "da70d6");
			Color._wellKnownColors.add("palegoldenrod", "eee8aa");
			Color._wellKnownColors.add("palegreen", "98fb98");
			Color._wellKnownColors.add("paleturquoise", "afeeee");
			Color._wellKnownColors.add("palevioletred", "d87093");
			Color._wellKnownColors.add("papayawhip", "ffefd5");
			Color._wellKnownColors.add("peachpuff", "ffdab9");
			Color._wellKnownColors.add("peru", "cd853f");
			Color._wellKnownColors.add("pink", "ffc0cb");
			Color._wellKnownColors.add("plum", "dda0dd");
			Color._wellKnownColors.add("powderblue", "b0e0e6");
			Color._wellKnownColors.add("purple", "800080");
			Color._wellKnownColors.add("red", "ff0000");
			Color._wellKnownColors.add("rosybrown", "bc8f8f");
			Color._wellKnownColors.add("royalblue", "4169e1");
			Color._wellKnownColors.add("saddlebrown", "8b4513");
			Color._wellKnownColors.add("salmon", "fa8072");
			Color._wellKnownColors.add("sandybrown", "f4a460");
			Color._wellKnownColors.add("seagreen", "2e8b57");
			Color._wellKnownColors.add("seashell", "fff5ee");
			Color._wellKnownColors.add("sienna", "a0522d");
			Color._wellKnownColors.add("silver", "c0c0c0");
			Color._wellKnownColors.add("skyblue", "87ceeb");
			Color._wellKnownColors.add("slateblue", "6a5acd");
			Color._wellKnownColors.add("slategray", "708090");
			Color._wellKnownColors.add("snow", "fffafa");
			Color._wellKnownColors.add("springgreen", "00ff7f");
			Color._wellKnownColors.add("steelblue", "4682b4");
			Color._wellKnownColors.add("tan", "d2b48c");
			Color._wellKnownColors.add("teal", "008080");
			Color._wellKnownColors.add("thistle", "d8bfd8");
			Color._wellKnownColors.add("tomato", "ff6347");
			Color._wellKnownColors.add("turquoise", "40e0d0");
			Color._wellKnownColors.add("violet", "ee82ee");
			Color._wellKnownColors.add("violetred", "d02090");
			Color._wellKnownColors.add("wheat", "f5deb3");
			Color._wellKnownColors.add("white", "ffffff");
			Color._wellKnownColors.add("whitesmoke", "f5f5f5");
			Color._wellKnownColors.add("yellow", "ffff00");
			Color._wellKnownColors.add("yellowgreen", "9acd32");
        }

        // The result starts fully opaque; only the rgba branch and the "transparent" case set
        // another alpha. If no branch below sets the channels, the result stays opaque black.
        Color color = new Color();
        color.setA((byte)0xFF);

        // strip whitespace and convert to lowercase for the name lookups
        String name = value.replace(" ", "").toLowerCase();

        // Name matching uses the lowercased copy with spaces removed. "transparent" returns a
        // separate instance with all four channels at zero.
        if ("transparent".equals(name))
        {
			Color ret = new Color();
			ret.setA((byte)0);
			ret.setR((byte)0);
			ret.setG((byte)0);
			ret.setB((byte)0);
			return ret;
        }

        // check if it is a known color name
        if (Color._wellKnownColors.containsKey(name))
            value = Color._wellKnownColors.getItem(name);

        // process as rgb/rgba
        if (value.lastIndexOf("rgba", 0) == 0)
        {
            // lastIndexOf(prefix, 0) == 0 tests whether value starts with the prefix. It checks
            // value, not name, so these prefixes are case-sensitive. "rgba" is tested before "rgb"
            // because every rgba string also starts with rgb. The prefix, spaces and parentheses
            // are stripped next, leaving text such as "255,0,0,0.5".
            value = value.replace("rgba", "");
            value = value.replace(" ", "");
            value = value.replace("(", "");
            value = value.replace(")", "");

            // Four components are read by index. Fewer parts throw ArrayIndexOutOfBoundsException,
            // and text that is not a number throws NumberFormatException.
            String[] components = StringHelper.split(value,',');

            // Integers are cast straight to byte, so 255 is kept as -1 (read back as 255) while
            // 256 wraps to 0.
            color.setR((byte)(Integer.parseInt(components[0])));
            color.setG((byte)(Integer.parseInt(components[1])));
            color.setB((byte)(Integer.parseInt(components[2])));
            // Alpha arrives as a fraction: 0.5 * 255 = 127.5, which is truncated toward zero to
            // 127, while 1.0 gives 255.
            color.setA((byte)((Double.parseDouble(components[3]) * 255D)));
        }
        else if (value.lastIndexOf("rgb", 0) == 0)
        {
            // Parsed like the rgba case but with three components; alpha keeps the opaque value
            // set at the start.
            value = value.replace("rgb", "");
            value = value.replace(" ", "");
            value = value.replace("(", "");
            value = value.replace(")", "");
            String[] components = StringHelper.split(value, ',');

            color.setR((byte)(Integer.parseInt(components[0])));
            color.setG((byte)(Integer.parseInt(components[1])));
            color.setB((byte)(Integer.parseInt(components[2])));
        }
        // process as hex strings
        else
        {
            // Named colors also reach this hex path, since their table values lack '#'. Only
            // strings of 6 or 3 digits set channels; any other length leaves opaque black.
            String s = value.replace("#", "");
            s = s.replace(" ", "");

            if (s.length() == 6)
            {
				// Each pair of hex digits, starting at offsets 0, 2 and 4, is parsed in base 16,
				// so "ff8000" gives 255, 128 and 0.
				color.setR((byte)Convert.toInt32(StringHelper.substring(s, 0, 2), 16));
                color.setG((byte)Convert.toInt32(StringHelper.substring(s, 2, 2), 16));
                color.setB((byte)Convert.toInt32(StringHelper.substring(s, 4, 2), 16));
            }
            else if (s.length() == 3)
            {
                // The short form doubles each digit, so "f0a" becomes "ff", "00" and "aa", which
                // is 255, 0 and 170.
                color.setR((byte)Convert.toInt32(StringHelper.substring(s, 0, 1) + StringHelper.substring(s, 0, 1), 16));
                color.setG((byte)Convert.toInt32(StringHelper.substring(s, 1, 1) + StringHelper.substring(s, 1, 1), 16));
                color.setB((byte)Convert.toInt32(StringHelper.substring(s, 2, 1) + StringHelper.substring(s, 2, 1), 16));
            }
        }

        return color;
    }

    /**
     * Null until the first stringToColor call builds it.
     */
    private static Dictionary__2<String, String> _wellKnownColors = null;

    private void updateColors()
    {
		// Parses into a temporary Color and copies its four channels over. Each setter marks the
		// text dirty, so the stored input is replaced by the rgba form on the next read.
		Color converted = this.stringToColor(this._colorString);

		this.setA(converted.getA());
		this.setB(converted.getB());
		this.setG(converted.getG());
		this.setR(converted.getR());
    }
	
    // <summary>
	// Creates a Color from the alpha, red, green and blue components.
    // </summary>
    // <param name="alpha">The alpha component or transparency level of the color.
    // A value of 0 is fully transparent while 255 is fully opaque.</param>
    // <param name="red">The red color component.</param>
    // <param name="green">The green color component.</param>
    // <param name="blue">The blue color component.</param>
    // <returns>The new Color.</returns>
    public static Color fromArgb(byte alpha, byte red, byte green, byte blue)
    {
        // The returned instance is new each time. The dirty flag makes its first getColorString
        // produce rgba text rather than the empty initial string.
        Color color = new Color();
        color.setA(alpha);
        color.setB(blue);
        color.setG(green);
        color.setR(red);
        color._stringDirty = true;

        return color;
    }
    

}
