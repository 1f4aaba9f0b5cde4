/*
 * Base for a segment's visual data. serialize writes an opening brace, the type line, the subclass
 * text and a closing brace, each on its own line. Subclasses provide the type, points and viewport
 * scaling.
 */
package com.lorvotor.controls;

abstract class SegmentData implements IVisualData {
    protected String serializeOverride() {
        // Without an override, serialize writes an empty line between the type and the closing
        // brace.
        return "";
    }

    public String serialize() {
        IGStringBuilder sb = new IGStringBuilder();
        sb.appendLine("{");
        sb.appendLine("type: '" + this.getType() + "', ");
        sb.appendLine(this.serializeOverride());
        sb.appendLine("}");
        return sb.toString();
    }

    public abstract String getType();

    public abstract void getPointsOverride(List__1<Point> output, GetPointsSettings settings);

    public abstract void scaleByViewport(Rect previousViewport);
}
