/*
 * Draws this library's shapes, paths, text and templated content onto an android.graphics.Canvas
 * that setData supplies, and forwards save, restore, clip, transform and clear calls to that
 * canvas. Each shape method builds Android geometry, gets a fill Paint from getPaint and a stroke
 * Paint from getStrokePaint, and draws the fill before the stroke. When a brush reports
 * isGradient, _trackBounds is switched on and the geometry helpers widen the shared _minX.._maxY
 * box, which the gradient shaders are laid over. Path building passes _lastSegmentPoint from
 * segment to segment as the pen position. The six Paint fields are reused, so a returned Paint
 * stays as set only until the next call that configures the same slot.
 */
package com.lorvotor.controls;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

class DroidCanvasRenderer implements IRenderer {
	/**
	 * Target of every draw, clip and transform call; it is set by setData and must be set before
	 * any render method runs.
	 */
	private android.graphics.Canvas _context;
	
	/**
	 * Read only by getPixelAt; nothing here ties it to the canvas in _context.
	 */
	private Bitmap _bitmap;
    /**
     * Reset at the start of each top-level shape from its brushes; the segment and geometry
     * helpers widen the bounds only while it is true.
     */
    private boolean _trackBounds = false;
    /**
     * When false, getPaint and getStrokePaint skip the gradient branches and fall back to the
     * brush's plain color.
     */
    private boolean _validBounds = false;
    /**
     * These four hold the bounding box of the shape being drawn, in canvas coordinates, and
     * gradient start, end, center and radius are placed relative to it.
     */
    private double _minX;
    private double _minY;
    private double _maxX;
    private double _maxY;
    /**
     * Current pen position while a path is built; arcs need it as their start and Bezier bounds
     * need it as their first control point.
     */
    private Point _lastSegmentPoint;
    /**
     * Solid fill paint; _gp and _rgp hold the linear and radial gradient fills.
     */
    private Paint _p = new Paint();
    private Paint _gp = new Paint();
    private Paint _rgp = new Paint();
    /**
     * The stroke paints are separate objects, so setting STROKE style and width never leaks into a
     * fill paint drawn for the same shape.
     */
    private Paint _p2 = new Paint();
    private Paint _gp2 = new Paint();
    private Paint _rgp2 = new Paint();
    /**
     * Multiplier from setOpacity, folded into every alpha when a paint is built, so it affects
     * only paints built after it changes.
     */
    private double _globalAlpha = 1;
    /**
     * Raw "family;size" string last given to setFont, or the one getFont built; null means no font
     * is chosen yet.
     */
    private String _font;
    private String _lastFont = null;
    private String _fontFamily = "Verdana";
    private double _fontSize = APIHelpers.toPixelUnits(2, 12.0);
    /**
     * Cached paint carrying typeface and text size; ensureFontPaint builds it lazily, and setFont
     * clears it so it is rebuilt.
     */
    private Paint _fontPaint = null;
    
    /**
     * Scales only the alpha by op and globalAlpha and keeps RGB as is; the int cast truncates, so
     * A=255, op=0.3, globalAlpha=1 gives 76. A brush with no color gives fully transparent black.
     * The & 0xFF masks keep each channel in 0..255 even if a component is a signed byte.
     */
    private int GetDroidColor(Brush b, double op, double globalAlpha)
    {
        int ca = 0;
        int cr = 0;
        int cg = 0;
        int cb = 0;
        Color c = b.getColor();
        if (c != null)
        {
            ca = (int)((c.getA() & 0xFF) * op * globalAlpha);
            cr = c.getR() & 0xFF;
            cg = c.getG() & 0xFF;
            cb = c.getB() & 0xFF;
        }
        return android.graphics.Color.argb(ca, cr, cg, cb);
    }

    /**
     * Radial is tested before linear, so a brush flagged both ways gets the radial shader. Either
     * gradient needs _validBounds, since the shader geometry comes from the bounds; otherwise the
     * brush's solid color goes on _p.
     */
    private Paint getPaint(Brush brush, double opacity, double globalAlpha) { 
    	if (brush.isRadialGradient && _validBounds)
    	{
    		RadialGradientBrush b = (RadialGradientBrush)brush;
        	Paint gp = this._rgp;
			gp.setAntiAlias(true);
        	this.SetRadialGradientInfo(b, gp, opacity, globalAlpha);
        	return gp;
    	}
    	else if (brush.isGradient && _validBounds)
    	{
        	LinearGradientBrush b = (LinearGradientBrush)brush;
        	Paint gp = this._gp;
			gp.setAntiAlias(true);
        	this.SetGradientInfo(b, gp, opacity, globalAlpha);
        	return gp;
    	}
    	else
    	{
    		Paint p = _p;
			p.setAntiAlias(true);
    		p.setColor(GetDroidColor(brush, opacity, globalAlpha)); 
    		return p; 
    	}
    }
    
	/**
	 * Places the gradient in one of three ways: absolute custom values are used as canvas
	 * coordinates, relative custom values are fractions of the bounds, and the default centers it
	 * in the bounds. For example, bounds x 10..110 and y 20..70 with radii 0.5 give cx 60, cy 45,
	 * rx 50, ry 25. Each stop's alpha is scaled like GetDroidColor, and its offset is passed on
	 * unchanged as the position.
	 */
	private void SetRadialGradientInfo(RadialGradientBrush x, Paint gp, double opacity, double globalAlpha) 
	{
		int[] colors = new int[(int)x.gradientStops.length];
		float[] position = new float[(int)x.gradientStops.length];
		float cx = 0;
		float cy = 0;
		float rx = 0;
		float ry = 0;
		// isAbsolute only matters together with useCustomDirection; alone it falls to the centered
		// default below.
		if (x.isAbsolute && x.useCustomDirection)
		{
			cx = (float)x.centerX;
			cy = (float)x.centerY;
			rx = (float)x.radiusX;
			ry = (float)x.radiusY;
		}
		else if (x.useCustomDirection)
		{
			double minx = this._minX;
			double miny = this._minY;
			double w = this._maxX - this._minX;
			double h = this._maxY - this._minY;
			cx = (float)(minx + x.centerX * w);
			cy = (float)(miny + x.centerY * h);
			rx = (float)(w * x.radiusX);
			ry = (float)(h * x.radiusY);
		}
		else
		{
			double minx = this._minX;
			double miny = this._minY;
			double w = this._maxX - this._minX;
			double h = this._maxY - this._minY;
			cx = (float)(minx + w * 0.5);
			cy = (float)(miny + 0.5 * h);
			rx = (float)(w * x.radiusX);
			ry = (float)(h * x.radiusY);
		}
		for (int i = 0; i < (int)x.gradientStops.length; i++)
		{
			Color sc = x.gradientStops[i].getColor();
			double sco = x.gradientStops[i].offset;
			int ca = (int)((sc.getA() & 0xFF) * opacity * globalAlpha);
			int cr = (int)(sc.getR() & 0xFF);
			int cg = (int)(sc.getG() & 0xFF);
			int cb = (int)(sc.getB() & 0xFF);
			int cc = android.graphics.Color.argb(ca, cr, cg, cb);
			colors[i] = cc;
			position[i] = (float)sco;
		}
		// Android's RadialGradient is circular, so the larger radius is used (50 in the example
		// above) and the ellipse's other axis is lost. MIRROR reflects the stops beyond the radius
		// instead of clamping them.
		RadialGradient g = new RadialGradient(cx, cy, Math.max(rx, ry), colors, position, Shader.TileMode.MIRROR);
		gp.setShader(g);
	}

	/**
	 * With a custom direction, start and end are fractions of the bounds. Bounds x 0..200 and y
	 * 0..100 with start (0,0.5) and end (1,0.5) give a horizontal gradient from (0,50) to
	 * (200,50). Without one, the gradient runs diagonally from the top-left corner to the
	 * bottom-right corner. Stop colors are scaled by opacity and globalAlpha as in the radial
	 * case.
	 */
	private void SetGradientInfo(LinearGradientBrush x, Paint gp, double opacity, double globalAlpha)
    {
        int[] colors = new int[(int)x.gradientStops.length];
        float[] position = new float[(int)x.gradientStops.length];
        float x1 = 0;
        float x2 = 0;
        float y1 = 0;
        float y2 = 0;
        if (x.useCustomDirection)
        {
            double minx = this._minX;
            double miny = this._minY;
            double w = this._maxX - this._minX;
            double h = this._maxY - this._minY;
            x1 = (float)(minx + x.startX * w);
            x2 = (float)(minx + x.endX * w);
            y1 = (float)(miny + x.startY * h);
            y2 = (float)(miny + x.endY * h);
        }
        else
        {
            x1 = (float)this._minX;
            y1 = (float)this._minY;
            x2 = (float)this._maxX;
            y2 = (float)this._maxY;
        }
        for (int i = 0; i < (int)x.gradientStops.length; i++)
        {
            Color sc = x.gradientStops[i].getColor();
            double sco = x.gradientStops[i].offset;
            int ca = (int)((sc.getA() & 0xFF) * opacity * globalAlpha);
            int cr = (int)(sc.getR() & 0xFF);
            int cg = (int)(sc.getG() & 0xFF);
            int cb = (int)(sc.getB() & 0xFF);
            int cc = android.graphics.Color.argb(ca, cr, cg, cb);
            colors[i] = cc;
            position[i] = (float)sco;
        }
        LinearGradient g = new LinearGradient(x1, y1, x2, y2, colors, position, Shader.TileMode.MIRROR);
        gp.setShader(g);
    }
    
    /**
     * Chooses the shader or color the same way getPaint does, but uses the stroke slots and sets
     * STROKE style and width on every call, because the same Paint objects are reused across
     * shapes.
     */
    private Paint getStrokePaint(Brush brush, double thickness, double opacity, double globalAlpha) { 
    	if (brush.isRadialGradient && _validBounds)
    	{
    		RadialGradientBrush b = (RadialGradientBrush)brush;
    		Paint gp = this._rgp2;
			gp.setAntiAlias(true);
    		gp.setStyle(Paint.Style.STROKE);
    		gp.setStrokeWidth((float)thickness);
        	this.SetRadialGradientInfo(b, gp, opacity, globalAlpha);
        	return gp;
    	}
    	else if (brush.isGradient && _validBounds)
    	{
        	LinearGradientBrush b = (LinearGradientBrush)brush;
    		Paint gp = this._gp2;
			gp.setAntiAlias(true);
    		gp.setStyle(Paint.Style.STROKE);
    		gp.setStrokeWidth((float)thickness);
        	this.SetGradientInfo(b, gp, opacity, globalAlpha);
        	return gp;
    	}
    	else
    	{
    		Paint p = this._p2;
			p.setAntiAlias(true);
    		p.setStyle(Paint.Style.STROKE);
    		p.setStrokeWidth((float)thickness);
    		p.setColor(GetDroidColor(brush, opacity, globalAlpha));
    		return p;
    	}
    }

	/**
	 * Shapes that are not VISIBLE are skipped. When a gradient is in play, the rectangle itself
	 * becomes the bounds, set before any paint is built. Radii are clamped to half the side: w=40
	 * with rx=30 draws with rx=20.
	 */
	@Override
	public void renderRectangle(Rectangle rect) {
		if (rect.getVisibility() != Visibility.VISIBLE)
            return;
		Brush f = rect.getFill();
        Brush s = rect.getStroke();
        // Only isGradient is tested here, so a brush whose only flag is isRadialGradient leaves
        // tracking off and keeps whatever _validBounds was before.
        if ((f != null && f.isGradient) || (s != null && s.isGradient))
        {
            this._trackBounds = true;
        }
        else
        {
            this._trackBounds = false;
        }
		float x = (float)rect.getCanvasLeft();
		float y = (float)rect.getCanvasTop();
		float w = (float)rect.getWidth();
		float h = (float)rect.getHeight();
		float rx = (float)rect.getRadiusX();
		float ry = (float)rect.getRadiusY();
		if (this._trackBounds)
        {
            this._minX = x;
            this._minY = y;
            this._maxX = x + w;
            this._maxY = y + h;
            this._validBounds = true;
        }
		if (rx > (w / 2.0))
        {
            rx = (float)(w / 2.0);
        }
        if (ry > (h / 2.0))
        {
            ry = (float)(h / 2.0);
        }
		// One positive radius is enough to take the rounded path; when both are zero or negative,
		// plain drawRect calls are used.
		if (rx > (float)0 || ry > (float)0)
        {
			android.graphics.Path path = new android.graphics.Path();
			if (f != null)
        	{
				RectF r = new RectF(x, y, x + w, y + h);
				_context.drawRoundRect(r, rx, ry, getPaint(f, rect.getOpacity(), this._globalAlpha));
        	}
			if (s != null)
        	{
				RectF r = new RectF(x, y, x + w, y + h);
				_context.drawRoundRect(r, rx, ry, getStrokePaint(s, rect.getStrokeThickness(), rect.getOpacity(), this._globalAlpha));
        	}
		}
		else
		{
			if (rect.getFill() != null)
	        {
	        	_context.drawRect((float)rect.getCanvasLeft(), (float)rect.getCanvasTop(), (float)rect.getCanvasLeft() + (float)rect.getWidth(), (float)rect.getCanvasTop() + (float)rect.getHeight(), getPaint(rect.getFill(), rect.getOpacity(), this._globalAlpha));
	        }
	        if (rect.getStroke() != null)
	        {
	        	_context.drawRect((float)rect.getCanvasLeft(), (float)rect.getCanvasTop(), (float)rect.getCanvasLeft() + (float)rect.getWidth(), (float)rect.getCanvasTop() + (float)rect.getHeight(), getStrokePaint(rect.getStroke(), rect.getStrokeThickness(), rect.getOpacity(), this._globalAlpha));
	        }
		}
	}

	/**
	 * Tracking starts from inverted extremes (+MAX for minimums, -MAX for maximums) so the first
	 * point sets all four, and _validBounds stays false until a helper adds a point, so an empty
	 * geometry falls back to solid color. The whole path is built, and the bounds completed,
	 * before either paint is made, because the shader reads the bounds when it is made.
	 */
	@Override
	public void renderPath(Path path) {
		if (path.getVisibility() != Visibility.VISIBLE)
            return;
		android.graphics.Path p = new android.graphics.Path();
		Brush f = path.getFill();
        Brush s = path.getStroke();
        if ((f != null && f.isGradient) || (s != null && s.isGradient))
        {
            this._trackBounds = true;
            this._maxX = -java.lang.Double.MAX_VALUE;
            this._maxY = -java.lang.Double.MAX_VALUE;
            this._minX = java.lang.Double.MAX_VALUE;
            this._minY = java.lang.Double.MAX_VALUE;
            this._validBounds = false;
        }
        else
        {
            this._trackBounds = false;
        }
		renderGeometryHelper(path.getData(), p);
		if (path.getFill() != null)
        {
			_context.drawPath(p, getPaint(path.getFill(), path.getOpacity(), this._globalAlpha));
        }
        if (path.getStroke() != null)
        {
        	_context.drawPath(p, getStrokePaint(path.getStroke(), path.getStrokeThickness(), path.getOpacity(), this._globalAlpha));
        }
	}

	/**
	 * Builds a path that stays local and draws nothing; with _trackBounds on, the helpers still
	 * move the bounds and the pen position.
	 */
	@Override
	public void renderGeometry(Geometry geometry) {
		android.graphics.Path p = new android.graphics.Path();
		renderGeometryHelper(geometry, p);
	}
	
	/**
	 * Appends the geometry to p instead of drawing it, so group children all end up in one path,
	 * in child order. A null geometry adds nothing, and a type with no case here falls through the
	 * switch unchanged.
	 */
	public void renderGeometryHelper(Geometry geometry, android.graphics.Path p) {
		if (geometry == null) {
			return;
		}
		GeometryType type = geometry.getType();
		switch (type) {
			case ELLIPSE:
				renderEllipseGeometry((EllipseGeometry)geometry, p);
				break;
			case RECTANGLE:
				renderRectangleGeometry((RectangleGeometry)geometry, p);
				break;
			case LINE:
				renderLineGeometry((LineGeometry)geometry, p);
				break;
			case PATH:
				renderPathGeometry((PathGeometry)geometry, p);
				break;
			case GROUP:
				for (int i = 0; i < ((GeometryGroup)geometry).getChildren().getCount(); i++) {
					renderGeometryHelper(((GeometryGroup)geometry).getChildren().getItem(i), p);
				}
				break;
		}
	}

	/**
	 * Traces the ellipse as two arcs from the top point to the bottom point and back, then closes
	 * the path. When tracking, the box is set to center ± radii, which covers the ellipse exactly.
	 */
	private void renderEllipseGeometry(EllipseGeometry geometry, android.graphics.Path p) {
		p.moveTo((float)geometry.getCenter().getX(), (float)(geometry.getCenter().getY() - geometry.getRadiusY()));
		this._lastSegmentPoint = new Point(geometry.getCenter().getX(), geometry.getCenter().getY() - geometry.getRadiusY());
		
        ArcSegment as = new ArcSegment();
        as.setPoint(new Point(geometry.getCenter().getX(), geometry.getCenter().getY() + geometry.getRadiusY()));
        as.setIsLargeArc(false);
        as.setSize(new Size(geometry.getRadiusX(), geometry.getRadiusY()));

        ArcSegment as2 = new ArcSegment();
        as2.setPoint(new Point(geometry.getCenter().getX(), geometry.getCenter().getY() - geometry.getRadiusY()));
        as2.setIsLargeArc(false);
        as2.setSize(new Size(geometry.getRadiusX(), geometry.getRadiusY()));

        // Tracking is paused during the arcs so the exact box below is used instead of the arc
        // helper, which takes only the height as its radius; the saved flag is then restored for
        // the caller.
        boolean prev = this._trackBounds;
        this._trackBounds = false;

        this.renderArcSegment(as, p);
        this.renderArcSegment(as2, p);
        p.close();

        this._trackBounds = prev;
        if (!this._trackBounds)
            return;

        double minx = geometry.getCenter().getX() - geometry.getRadiusX();
        double maxx = geometry.getCenter().getX() + geometry.getRadiusX();

        double miny = geometry.getCenter().getY() - geometry.getRadiusY();
        double maxy = geometry.getCenter().getY() + geometry.getRadiusY();

        double maxX = this._maxX;
        double maxY = this._maxY;
        double minX = this._minX;
        double minY = this._minY;

        this._minX = (minx < minX) ? minx : minX;
        this._minY = (miny < minY) ? miny : minY;
        this._maxX = (maxx > maxX) ? maxx : maxX;
        this._maxY = (maxy > maxY) ? maxy : maxY;
        this._validBounds = true;
	}

	/**
	 * Each figure starts its own subpath with moveTo in renderFigure, so figures are never joined
	 * by lines.
	 */
	private void renderPathGeometry(PathGeometry geometry, android.graphics.Path p) {
		PathFigureCollection figures = geometry.getFigures();
        int numFigures = figures.getCount();
        for (int i = 0; i < numFigures; i++)
        {
            PathFigure f = figures.getItem(i);
            this.renderFigure(f, p);
        }
	}

	/**
	 * A null figure or start point adds nothing. The start point goes into the bounds and becomes
	 * the pen before the segments run. For a closed figure, a line back to the start is added only
	 * if the pen is not already there; with start (0,0) and pen (10,0) that adds lineTo(0,0), and
	 * close() follows.
	 */
	private void renderFigure(PathFigure f, android.graphics.Path p) {
		Point start = (f == null) ? null : f.getStartPoint();
        if (p == null || start == null)
            return;

        double lastX = start.getX();
        double lastY = start.getY();

        p.moveTo((float)start.getX(), (float)start.getY());
        if (this._trackBounds)
        {
            double maxX = this._maxX;
            double maxY = this._maxY;
            double minX = this._minX;
            double minY = this._minY;

            this._minX = (lastX < minX) ? lastX : minX;
            this._minY = (lastY < minY) ? lastY : minY;
            this._maxX = (lastX > maxX) ? lastX : maxX;
            this._maxY = (lastY > maxY) ? lastY : maxY;
            this._validBounds = true;
        }
        this._lastSegmentPoint = start;
        PathSegmentCollection segments = f.getSegments();
        int numSegs = segments.getCount();
        for (int i = 0; i < numSegs; i++)
        {
            this.renderSegment(segments.getItem(i), p);
        }
        if (f.getIsClosed() && (this._lastSegmentPoint.getX() != start.getX() || this._lastSegmentPoint.getY() != start.getY()))
        {
            p.lineTo((float)start.getX(), (float)start.getY());
        }

        if (f.getIsClosed())
        {
            p.close();
        }
	}
	/**
	 * Widens the bounds by points on the cubic Bezier curve, starting from the current box, so the
	 * result is the union of the box and the curve. The curve is checked only at the sampled
	 * points, so a bulge between two samples can reach slightly past the box.
	 */
	private void UpdateBoundsFromBezier(float p1X, float p1Y, float p2X, float p2Y, float p3X, float p3Y, float p4X, float p4Y)
    {
        double prevMinX = this._minX;
        double prevMinY = this._minY;
        double prevMaxX = this._maxX;
        double prevMaxY = this._maxY;
        // sample the cubic curve at regular steps
        for (int step = 0; step <= 50; step++)
        {
            // x is the curve parameter, 0, 0.02, ..., 1.0 over 51 steps, so both endpoints are
            // included. At x=0.5 the four point weights are 0.125, 0.375, 0.375 and 0.125.
            double x = step * 0.02;
            double oneMinusX = 1.0 - x;
            double OneMinusX2 = oneMinusX * oneMinusX;
            double OneMinesX3 = OneMinusX2 * oneMinusX;
            double XToThirdPower = x * x * x;
            double XSquared = x * x;
            double px = OneMinesX3 * p1X + 3.0 * x * OneMinusX2 * p2X + 3.0 * XSquared * oneMinusX * p3X + XToThirdPower * p4X;
            double py = OneMinesX3 * p1Y + 3.0 * x * OneMinusX2 * p2Y + 3.0 * XSquared * oneMinusX * p3Y + XToThirdPower * p4Y;

            prevMinX = (px < prevMinX) ? px : prevMinX;
            prevMinY = (py < prevMinY) ? py : prevMinY;
            prevMaxX = (px > prevMaxX) ? px : prevMaxX;
            prevMaxY = (py > prevMaxY) ? py : prevMaxY;
        }

        this._minX = prevMinX;
        this._minY = prevMinY;
        this._maxX = prevMaxX;
        this._maxY = prevMaxY;
        this._validBounds = true;

    }

	/**
	 * Calls the handler for the segment's type; a type with no case adds nothing to the path.
	 */
	private void renderSegment(PathSegment segment, android.graphics.Path p) {
		PathSegmentType type = segment.getType();
		switch (type) {
			case ARC:
				renderArcSegment((ArcSegment)segment, p);
				break;
			case BEZIER:
				renderBezierSegment((BezierSegment)segment, p);
				break;
			case LINE:
				renderLineSegment((LineSegment)segment, p);
				break;
			case POLYBEZIER:
				renderPolyBezierSegment((PolyBezierSegment)segment, p);
				break;
			case POLYLINE:
				renderPolyLineSegment((PolyLineSegment)segment, p);
				break;
		}
	}

	/**
	 * Android's cubicTo takes control point 1, control point 2 and the end point, starting from
	 * the path's current point; the bounds use _lastSegmentPoint as that start.
	 */
	private void renderBezierSegment(BezierSegment segment, android.graphics.Path p) {
		p.cubicTo((float)segment.getPoint1().getX(), (float)segment.getPoint1().getY(), (float)segment.getPoint2().getX(), (float)segment.getPoint2().getY(), (float)segment.getPoint3().getX(), (float)segment.getPoint3().getY());
        if (this._trackBounds)
        {
            this.UpdateBoundsFromBezier((float)this._lastSegmentPoint.getX(), (float)this._lastSegmentPoint.getY(), (float)segment.getPoint1().getX(), (float)segment.getPoint1().getY(), (float)segment.getPoint2().getX(), (float)segment.getPoint2().getY(), (float)segment.getPoint3().getX(), (float)segment.getPoint3().getY());
        }
	}

	/**
	 * Points are taken as (control1, control2, end) triples, and one or two leftover points are
	 * ignored: with 7 points, indices 0-2 and 3-5 make curves and 6 is dropped. The pen then
	 * becomes the last triple's end point. With fewer than 3 points, p3 stays the old pen, so
	 * nothing changes.
	 */
	private void renderPolyBezierSegment(PolyBezierSegment segment, android.graphics.Path p) {
		int count = segment.getPoints().getCount();
        PointCollection points = segment.getPoints();
        Point p1 = this._lastSegmentPoint;
        Point p2 = this._lastSegmentPoint;
        Point p3 = this._lastSegmentPoint;
        for (int i = 0; i < count; i += 3)
        {
            // This test comes down to i + 2 < count, since i + 1 < count then also holds.
            if (i + 1 < count && i + 2 < count)
            {
                p1 = points.getItem(i);
                p2 = points.getItem(i + 1);
                p3 = points.getItem(i + 2);

                p.cubicTo((float)p1.getX(), (float)p1.getY(), (float)p2.getX(), (float)p2.getY(), (float)p3.getX(), (float)p3.getY());
                if (this._trackBounds)
                {
                    this.UpdateBoundsFromBezier((float)this._lastSegmentPoint.getX(), (float)this._lastSegmentPoint.getY(), (float)p1.getX(), (float)p1.getY(), (float)p2.getX(), (float)p2.getY(), (float)p3.getX(), (float)p3.getY());
                    this._lastSegmentPoint = p3;
                }
            }
        }

        this._lastSegmentPoint = p3;
	}

	/**
	 * Gathers candidate points (the center, both endpoints, and each axis extreme at 0, π/2, π or
	 * 3π/2 the arc passes), takes their min and max, and unions the result with the current
	 * bounds. Because the center is always a candidate, the box always reaches the center. Angles
	 * follow canvas axes, where π/2 points down the y axis.
	 */
	private void UpdateBoundsFromArc(Point center, double startAngle, double endAngle, double radius, boolean cc)
    {
        List__1<Point> candidates = new List__1<Point>(new TypeInfo(Point.class));
        candidates.add(center);
        candidates.add(new Point(center.getX() + Math.cos(startAngle) * radius, center.getY() + Math.sin(startAngle) * radius));
        candidates.add(new Point(center.getX() + Math.cos(endAngle) * radius, center.getY() + Math.sin(endAngle) * radius));

        // The loops move both angles into [0, 2π], which the axis-crossing tests below rely on.
        // -π/2 becomes 3π/2, and 5π becomes π after two passes.
        while (startAngle < 0)
        {
            startAngle += Math.PI * 2.0;
        }

        while (startAngle > Math.PI * 2.0)
        {
            startAngle -= Math.PI * 2.0;
        }

        while (endAngle < 0)
        {
            endAngle += Math.PI * 2.0;
        }

        while (endAngle > Math.PI * 2.0)
        {
            endAngle -= Math.PI * 2.0;
        }

        // For a counterclockwise sweep, an axis angle counts when it lies strictly between
        // endAngle and startAngle. Angle 0 is also added whenever startAngle < endAngle, since the
        // sweep then wraps past 0.
        if (cc)
        {
            if (Math.PI * 0 > endAngle && Math.PI * 0 < startAngle ||
                Math.PI * 2.0 > endAngle && Math.PI * 2.0 < startAngle ||
                startAngle < endAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 0) * radius, center.getY() + Math.sin(Math.PI * 0) * radius));
            }
            if (Math.PI * 0.5 > endAngle && Math.PI * 0.5 < startAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 0.5) * radius, center.getY() + Math.sin(Math.PI * 0.5) * radius));
            }
            if (Math.PI > endAngle && Math.PI < startAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI) * radius, center.getY() + Math.sin(Math.PI) * radius));
            }
            if (Math.PI * 1.5 > endAngle && Math.PI * 1.5 < startAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 1.5) * radius, center.getY() + Math.sin(Math.PI * 1.5) * radius));
            }
        }
        else
        {
            // For a clockwise sweep the roles swap: an axis counts when it lies strictly between
            // startAngle and endAngle, and angle 0 is added when endAngle < startAngle, which
            // means the sweep wrapped.
            if (Math.PI * 0 > startAngle && Math.PI * 0 < endAngle ||
                Math.PI * 2.0 > startAngle && Math.PI * 2.0 < endAngle ||
                endAngle < startAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 0) * radius, center.getY() + Math.sin(Math.PI * 0) * radius));
            }
            if (Math.PI * 0.5 > startAngle && Math.PI * 0.5 < endAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 0.5) * radius, center.getY() + Math.sin(Math.PI * 0.5) * radius));
            }
            if (Math.PI > startAngle && Math.PI < endAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI) * radius, center.getY() + Math.sin(Math.PI) * radius));
            }
            if (Math.PI * 1.5 > startAngle && Math.PI * 1.5 < endAngle)
            {
                candidates.add(new Point(center.getX() + Math.cos(Math.PI * 1.5) * radius, center.getY() + Math.sin(Math.PI * 1.5) * radius));
            }
        }

        // Starting from inverted extremes lets the first candidate set all four values.
        double minx = java.lang.Double.MAX_VALUE;
        double maxx = -java.lang.Double.MAX_VALUE;
        double miny = java.lang.Double.MAX_VALUE;
        double maxy = -java.lang.Double.MAX_VALUE;

        for (int i = 0; i < candidates.getCount(); i++)
        {
            Point p = (Point)candidates.getItem(i);
            minx = Math.min(minx, p.getX());
            miny = Math.min(miny, p.getY());
            maxx = Math.max(maxx, p.getX());
            maxy = Math.max(maxy, p.getY());
        }
		this._minX = Math.min(this._minX, minx);
		this._minY = Math.min(this._minY, miny);
		this._maxX = Math.max(this._maxX, maxx);
		this._maxY = Math.max(this._maxY, maxy);
		this._validBounds = true;
	}


	/**
	 * Finds the center from the pen, the end point, the size height as radius, the direction and
	 * the large-arc flag. atan2 then gives both angles in (-π, π]. For example, pen (10,0), center
	 * (0,0) and end (0,10) give 0 and π/2.
	 */
	private void renderArcSegment(ArcSegment segment, android.graphics.Path p) {
		Point lastPoint = this._lastSegmentPoint;
        Point currentPoint = segment.getPoint();
        boolean cc = segment.getSweepDirection() == SweepDirection.COUNTERCLOCKWISE;
        Point center = GeometryUtil.getCenterFromArcSegment(lastPoint, currentPoint, segment.getSize().getHeight(), cc, segment.getIsLargeArc());
		 
        double startAngle = Math.atan2(lastPoint.getY() - center.getY(), lastPoint.getX() - center.getX());
        double endAngle = Math.atan2(currentPoint.getY() - center.getY(), currentPoint.getX() - center.getX());

        // True when the raw angular gap is under π. When it matches the segment's large-arc flag,
        // one angle is pushed up by 2π to change the gap; in the example the gap is π/2, so with
        // the flag false nothing changes.
        boolean isArcLarge = Math.abs(endAngle - startAngle) < Math.PI;
        if (segment.getIsLargeArc() == isArcLarge)
        {
            if (startAngle < endAngle)
            {
                startAngle += Math.PI * 2;
            }
            else
            {
                endAngle += Math.PI * 2;
            }
        }

        // Android arcTo wants degrees and a signed sweep, where positive runs clockwise on screen
        // because y points down. The example gives start 0 and sweep 90, or -90 for
        // counterclockwise.
        double sa = startAngle * 180.0 / Math.PI;
        double ea = endAngle * 180.0 / Math.PI;
        double diff = Math.abs(sa - ea);
        if (cc)
        {
            diff = -diff;
        }
        // Any NaN in the center, the size or an angle skips the arc entirely, but the pen still
        // moves to the segment's point below. arcTo connects the current point to the arc's start
        // with a line if the two differ.
        if (!Double.isNaN(center.getX()) && !Double.isNaN(center.getY()) && !Double.isNaN(segment.getSize().getWidth()) && !Double.isNaN(segment.getSize().getHeight()) && !Double.isNaN(sa) && !Double.isNaN(ea))
        {
        	// The oval is centered on the computed center, with width as the x radius and height
        	// as the y radius.
        	RectF r = new RectF((float)(center.getX() - segment.getSize().getWidth()), (float)(center.getY() - segment.getSize().getHeight()), (float)(center.getX() + segment.getSize().getWidth()), (float)(center.getY() + segment.getSize().getHeight()));
        	p.arcTo(r, (float)sa, (float)diff);
	        if (this._trackBounds)
	        {
	            this.UpdateBoundsFromArc(center, startAngle, endAngle, segment.getSize().getHeight(), cc);
	        }
        }
        this._lastSegmentPoint = segment.getPoint();            
	}

	/**
	 * The bounds take the float-cast coordinates that were passed to lineTo, so they match the
	 * drawn path.
	 */
	private void renderLineSegment(LineSegment segment, android.graphics.Path p) {
		float x = (float)segment.getPoint().getX();
		float y = (float)segment.getPoint().getY();
	  	p.lineTo(x, y);
	  	this._lastSegmentPoint = segment.getPoint();
	  	if (this._trackBounds)
		{
			double maxX = this._maxX;
			double maxY = this._maxY;
			double minX = this._minX;
			double minY = this._minY;
			this._minX = (x < minX) ? x : minX;
			this._minY = (y < minY) ? y : minY;
			this._maxX = (x > maxX) ? x : maxX;
			this._maxY = (y > maxY) ? y : maxY;
			this._validBounds = true;
		}
	}

	/**
	 * Reads the collection's inner array directly and uses only the first c entries, since
	 * getCount decides how many are valid. When tracking, the bounds are built in locals and
	 * stored once after the loop. The pen ends on the last point.
	 */
	private void renderPolyLineSegment(PolyLineSegment segment, android.graphics.Path p) {
		PointCollection points = segment.getPoints();
		final int c = points.getCount();
		final Point[] pts = points.inner;
		if (this._trackBounds) {
			double x, y;
			double minx = this._minX;
			double miny = this._minY;
			double maxx = this._maxX;
			double maxy = this._maxY;
			for (int i = 0; i < c; i++) {
				x = pts[i].getX();
				y = pts[i].getY();
				p.lineTo((float)x, (float)y);
				minx = (x < minx) ? x : minx;
				miny = (y < miny) ? y : miny;
				maxx = (x > maxx) ? x : maxx;
				maxy = (y > maxy) ? y : maxy;
			}
			this._minX = minx;
			this._minY = miny;
			this._maxX = maxx;
			this._maxY = maxy;
			this._validBounds = true;
		}
		else {
			for (int i = 0; i < c; i++) {
				p.lineTo((float)pts[i]._x, (float)pts[i]._y);
			}
		}
		this._lastSegmentPoint = segment.getPoints().getItem(c - 1);
	}

	/**
	 * addRect adds a closed clockwise contour of its own, separate from any earlier subpath, and
	 * its left, top, right and bottom widen the bounds.
	 */
	private void renderRectangleGeometry(RectangleGeometry geometry, android.graphics.Path p) {
		p.addRect((float)geometry.getRect().getLeft(), (float)geometry.getRect().getTop(), (float)geometry.getRect().getLeft() + (float)geometry.getRect().getWidth(), (float)geometry.getRect().getTop() + (float)geometry.getRect().getHeight(), android.graphics.Path.Direction.CW);
		if (this._trackBounds)
		{
	        Rect r = geometry.getRect();
			double maxX = this._maxX;
			double maxY = this._maxY;
			double minX = this._minX;
			double minY = this._minY;
	
			double xmin = r.getLeft();
			double xmax = r.getRight();
			double ymin = r.getTop();
			double ymax = r.getBottom();
	
			this._minX = (xmin < minX) ? xmin : minX;
			this._minY = (ymin < minY) ? ymin : minY;
			this._maxX = (xmax > maxX) ? xmax : maxX;
			this._maxY = (ymax > maxY) ? ymax : maxY;
			this._validBounds = true;
		}
	}

	/**
	 * Each line geometry starts its own subpath with moveTo, and its two endpoints, sorted by min
	 * and max, widen the bounds.
	 */
	private void renderLineGeometry(LineGeometry geometry, android.graphics.Path p) {
		p.moveTo((float)geometry.getStartPoint().getX(), (float)geometry.getStartPoint().getY());
		p.lineTo((float)geometry.getEndPoint().getX(), (float)geometry.getEndPoint().getY());
		if (this._trackBounds)
		{
			Point v1, v2;
	        v1 = geometry.getStartPoint();
	        v2 = geometry.getEndPoint();
			double maxX = this._maxX;
			double maxY = this._maxY;
			double minX = this._minX;
			double minY = this._minY;
	
			double x1 = (v1.getX() < v2.getX()) ? v1.getX() : v2.getX();
			double x2 = (v1.getX() > v2.getX()) ? v1.getX() : v2.getX();
			double y1 = (v1.getY() < v2.getY()) ? v1.getY() : v2.getY();
			double y2 = (v1.getY() > v2.getY()) ? v1.getY() : v2.getY();
	
			this._minX = (x1 < minX) ? x1 : minX;
			this._minY = (y1 < minY) ? y1 : minY;
			this._maxX = (x2 > maxX) ? x2 : maxX;
			this._maxY = (y2 > maxY) ? y2 : maxY;
			this._validBounds = true;
		}		
		
	}

	/**
	 * Only VISIBLE text is drawn. ensureFontPaint must run before getPaint, because it may build
	 * the cached paint from the same _p object, and getPaint must set the text's color last. The
	 * baseline is set so the text's top lands at getCanvasTop: with top=-15 and descent=4, a block
	 * at 100 draws at y=111.
	 */
	@Override
	public void renderTextBlock(TextBlock text) {
        if (text.getVisibility() == Visibility.VISIBLE)
        {
			ensureFontPaint();
			Paint p = getPaint(text.getFill(), text.getOpacity(), this._globalAlpha);
			p.setTypeface(this._fontPaint.getTypeface());
			p.setTextSize((float)this._fontSize);
			double y = text.getCanvasTop() - ((double)p.getFontMetrics().top + (double)p.getFontMetrics().descent);
			double x = text.getCanvasLeft();
        	_context.drawText(text.getText(), 
        		(float)x, 
        		(float)y, 
        		p);
        }
	}

	@Override
	public void renderTextBlockInRect(TextBlock text, Rect clip) {
		
	}

	/**
	 * An empty or null point list draws nothing. With a gradient, the bounds come from all points,
	 * starting from inverted extremes, and the path is ended with close(). Without one, an
	 * explicit line back to the first point ends the outline instead.
	 */
	@Override
	public void renderPolygon(Polygon poly) {
		if (poly.getPoints() == null || poly.getPoints().getCount() < 1)
        {
            return;
        }
        android.graphics.Path p = new android.graphics.Path();
        
        Point p1 = poly.getPoints().getItem(0);
        Brush f = poly.getFill();
        Brush s = poly.getStroke();
        PointCollection points = poly.getPoints();
        final Point[] pts = points.inner;

        if ((f != null && f.isGradient) || (s != null && s.isGradient))
        {
            this._trackBounds = true;
        }
        else
        {
            this._trackBounds = false;
        }

        if (this._trackBounds)
        {
            double x = p1.getX();
            double y = p1.getY();

            double minx = java.lang.Double.MAX_VALUE;
            double miny = java.lang.Double.MAX_VALUE;
            double maxx = -java.lang.Double.MAX_VALUE;
            double maxy = -java.lang.Double.MAX_VALUE;

            minx = (x < minx) ? x : minx;
            miny = (y < miny) ? y : miny;
            maxx = (x > maxx) ? x : maxx;
            maxy = (y > maxy) ? y : maxy;

            p.moveTo((float)x, (float)y);

            for (int i = 1; i < points.getCount(); i++)
            {
                x = pts[i].getX();
                y = pts[i].getY();

                p.lineTo((float)x, (float)y);

                minx = (x < minx) ? x : minx;
                miny = (y < miny) ? y : miny;
                maxx = (x > maxx) ? x : maxx;
                maxy = (y > maxy) ? y : maxy;
            }
            p.close();

            this._minX = minx;
            this._minY = miny;
            this._maxX = maxx;
            this._maxY = maxy;
            this._validBounds = true;
        }
        else
        {
			p.moveTo((float)poly.getPoints().getItem(0).getX(), (float)poly.getPoints().getItem(0).getY());
            for (int i = 1; i < poly.getPoints().getCount(); i++)
            {
				p.lineTo((float)poly.getPoints().getItem(i).getX(), (float)poly.getPoints().getItem(i).getY());
            }
			p.lineTo((float)poly.getPoints().getItem(0).getX(), (float)poly.getPoints().getItem(0).getY());
        }
        if (poly.getFill() != null)
        {
			_context.drawPath(p, getPaint(poly.getFill(), poly.getOpacity(), this._globalAlpha));
        }
        if (poly.getStroke() != null)
        {
        	_context.drawPath(p, getStrokePaint(poly.getStroke(), poly.getStrokeThickness(), poly.getOpacity(), this._globalAlpha));
        }
	}

	/**
	 * Same as renderPolygon, but the outline is left open. A fill still covers the area, because
	 * Android fills each contour as if it were closed.
	 */
	@Override
	public void renderPolyline(Polyline poly) {
		 if (poly.getPoints() == null || poly.getPoints().getCount() < 1)
            return;
        android.graphics.Path p = new android.graphics.Path();

        Point p1 = poly.getPoints().getItem(0);
        Brush f = poly.getFill();
        Brush s = poly.getStroke();
        PointCollection points = poly.getPoints();
        final Point[] pts = points.inner;

        if ((f != null && f.isGradient) || (s != null && s.isGradient))
        {
            this._trackBounds = true;
        }
        else
        {
            this._trackBounds = false;
        }

        if (this._trackBounds)
        {
            double minx = java.lang.Double.MAX_VALUE;
            double miny = java.lang.Double.MAX_VALUE;
            double maxx = -java.lang.Double.MAX_VALUE;
            double maxy = -java.lang.Double.MAX_VALUE;

            double x = p1.getX();
            double y = p1.getY();
            minx = (x < minx) ? x : minx;
            miny = (y < miny) ? y : miny;
            maxx = (x > maxx) ? x : maxx;
            maxy = (y > maxy) ? y : maxy;

            p.moveTo((float)x, (float)y);

            for (int i = 1; i < points.getCount(); i++)
            {
				x = pts[i].getX();
                y = pts[i].getY();
                p.lineTo((float)x, (float)y);
                minx = (x < minx) ? x : minx;
                miny = (y < miny) ? y : miny;
                maxx = (x > maxx) ? x : maxx;
                maxy = (y > maxy) ? y : maxy;
            }

            this._minX = minx;
            this._minY = miny;
            this._maxX = maxx;
            this._maxY = maxy;
            this._validBounds = true;
        }
        else
        {
			p.moveTo((float)poly.getPoints().getItem(0).getX(), (float)poly.getPoints().getItem(0).getY());
            for (int i = 1; i < poly.getPoints().getCount(); i++)
            {
				p.lineTo((float)poly.getPoints().getItem(i).getX(), (float)poly.getPoints().getItem(i).getY());
            }
        }
        if (poly.getFill() != null)
        {
			_context.drawPath(p, getPaint(poly.getFill(), poly.getOpacity(), this._globalAlpha));
        }
        if (poly.getStroke() != null)
        {
        	_context.drawPath(p, getStrokePaint(poly.getStroke(), poly.getStrokeThickness(), poly.getOpacity(), this._globalAlpha));
        }
	}
	
	/**
	 * Only COLLAPSED content is skipped. The shared render-info object gets the canvas, position
	 * and content before the template's render callback runs, and the callback draws directly on
	 * _context.
	 */
	@Override
	public void renderContentControl(DataTemplateRenderInfo rnder, ContentControl content) {
		if (content.getVisibility() == Visibility.COLLAPSED)
            return;
		DataTemplate t = content.getContentTemplate();
		if (t == null || t.getRender() == null)
			return;
        rnder.context = _context;
        rnder.xPosition = content.getCanvasLeft();
        rnder.yPosition = content.getCanvasTop();
        rnder.data = content.getContent();
		t.getRender().invoke(rnder);
	}
	
	/**
	 * Android concatenates each call onto the matrix, so the transform applied last acts first on
	 * coordinates. Walking the children backwards therefore makes them act on geometry in list
	 * order. A rotation is done about its center by translating there, rotating in degrees, and
	 * translating back. Transform types not listed here are ignored.
	 */
	@Override
	public void applyTransform(Transform transform) {
		if (TransformGroup.class.isInstance(transform))
		{
			TransformGroup group = (TransformGroup)transform;
			for (int i = group.getChildren().getCount() - 1; i >= 0; i--)
			{
				applyTransform(group.getChildren().getItem(i));
			}
		}
		else if (TranslateTransform.class.isInstance(transform))
		{
			TranslateTransform translate = (TranslateTransform)transform;
			_context.translate((float)translate.getX(), (float)translate.getY());
		}
		else if (RotateTransform.class.isInstance(transform))
		{
			RotateTransform rotate = (RotateTransform)transform;
			_context.translate((float)rotate.getCenterX(), (float)rotate.getCenterY());
			_context.rotate((float)rotate.getAngle());
			_context.translate((float)-rotate.getCenterX(), (float)-rotate.getCenterY());
		}
	}
	
    /**
     * When tracking, the bounds are reset to inverted extremes, so the locals below start at those
     * extremes and the result is exactly the line's own box. Canvas.drawLine always strokes
     * whatever the paint's style, so the fill paint, whose width is never set here, draws the
     * default hairline.
     */
    @Override
    public void renderLine(Line line) {
    	if (line.getVisibility() != Visibility.VISIBLE)
            return;

        Brush f = line.getFill();
        Brush s = line.getStroke();
        if ((f != null && f.isGradient) || (s != null && s.isGradient))
        {
            this._trackBounds = true;
        }
        else
        {
            this._trackBounds = false;
        }
        if (this._trackBounds) {
        		this._minX = java.lang.Double.MAX_VALUE;
                this._maxX = -java.lang.Double.MAX_VALUE;
                this._minY = java.lang.Double.MAX_VALUE;
                this._maxY = -java.lang.Double.MAX_VALUE;
                double maxX = this._maxX;
                double maxY = this._maxY;
                double minX = this._minX;
                double minY = this._minY;
                double xmin = (line.getX1() < line.getX2()) ? line.getX1() : line.getX2();
                double xmax = (line.getX1() > line.getX2()) ? line.getX1() : line.getX2();
                double ymin = (line.getY1() < line.getY2()) ? line.getY1() : line.getY2();
                double ymax = (line.getY1() > line.getY2()) ? line.getY1() : line.getY2();

                this._minX = (xmin < minX) ? xmin : minX;
                this._minY = (ymin < minY) ? ymin : minY;
                this._maxX = (xmax > maxX) ? xmax : maxX;
                this._maxY = (ymax > maxY) ? ymax : maxY;
                this._validBounds = true;
        }
        if (line.getFill() != null)
        {
        	_context.drawLine((float)line.getX1(), (float)line.getY1(), (float)line.getX2(), (float)line.getY2(), getPaint(line.getFill(), line.getOpacity(), this._globalAlpha));
        }
        if (line.getStroke() != null)
        {
        	_context.drawLine((float)line.getX1(), (float)line.getY1(), (float)line.getX2(), (float)line.getY2(), getStrokePaint(line.getStroke(), line.getStrokeThickness(), line.getOpacity(), this._globalAlpha));
        }
    }

	/**
	 * Casts the argument to Canvas, so anything else throws ClassCastException, and returns the
	 * canvas it stored.
	 */
	@Override
	public Object setData(Object data) {
		_context = (android.graphics.Canvas)data;
		return _context;
	}

	@Override
	public Object getData() {
		return _context;
	}

	@Override
	public void enableDropShadow(String color, double offsetX, double offsetY,
			double blur) {
		
	}

	@Override
	public void disableDropShadow() {
		
	}

	/**
	 * Pushes the canvas matrix and clip so that restore can undo later transforms and
	 * setRectangleClip calls.
	 */
	@Override
	public void save() {
		_context.save();
	}

	@Override
	public void scale(double sx, double sy) {
		_context.scale((float)sx, (float)sy);
	}

	@Override
	public void translate(double dx, double dy) {
		_context.translate((float)dx, (float)dy);
	}

	/**
	 * clipRect intersects with the current clip and cannot widen it; only restore undoes it, so
	 * callers wrap it in save/restore.
	 */
	@Override
	public void setRectangleClip(Rect value) {
		_context.clipRect((float)value.getLeft(), (float)value.getTop(), (float)value.getLeft() + (float)value.getWidth(), (float)value.getTop() + (float)value.getHeight());
	}

	@Override
	public void restore() {
		_context.restore();
	}

	@Override
	public void drawImage(Object tempCanvas, double x, double y, double width,
			double height, double opacity) {
		
	}

	@Override
	public void drawImage(Object tempCanvas, double srcx, double srcy,
			double srcWidth, double srcHeight, double dx, double dy,
			double dstWidth, double dstHeight, double opacity) {
		
	}

	/**
	 * Clipping inside save/restore limits the clear to the rectangle and keeps the clip from
	 * outliving this call. CLEAR mode sets those pixels to fully transparent instead of blending.
	 */
	@Override
	public void clearRectangle(double x, double y, double width, double height) {
		_context.save();
		_context.clipRect((float)x, (float)y, (float)(x + width), (float)(y + height));
		_context.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		_context.restore();
	}

	@Override
	public void applyStyle(Shape shape,
			Style style) {
		
	}

	/**
	 * Bitmap.getPixel returns packed ARGB, which is reordered to {r, g, b, a}: 0x80FF0000 gives
	 * {255, 0, 0, 128}. Coordinates outside the bitmap make getPixel throw, and an empty array
	 * means no bitmap has been set.
	 */
	@Override
	public int[] getPixelAt(int x, int y) {
		if (_bitmap != null) {
			int rgba = _bitmap.getPixel(x,  y);
			return new int[] { (rgba >> 16) & 0xff, (rgba >> 8) & 0xff, rgba & 0xff, (rgba >> 24) & 0xff };
		}
		else {
			return new int[] {};
		}
	}

	/**
	 * Parses "family;size", for example "Arial;14" gives family Arial and size 14. A size that is
	 * not a number throws NumberFormatException. The change test compares string references, not
	 * contents. A new font drops the cached paint and rebuilds it at once.
	 */
	@Override
	public void setFont(String val) {
		_font = val;
		if (_font != null && _font != _lastFont)
        {
			_lastFont = _font;
			String[] sections = _font.split(";");
			double fontSize = APIHelpers.toPixelUnits(2, 12.0);
			String font = "Verdana";
			if (sections.length > 0) {
				font = sections[0];
			}
			if (sections.length > 1) {
				// Parsed sizes are used as given, while the default size goes through
				// APIHelpers.toPixelUnits.
				fontSize = Double.parseDouble(sections[1]);
			}
			_fontFamily = font;
			_fontSize = fontSize;
			_fontPaint = null;
			ensureFontPaint();
        }
	}

	/**
	 * Builds from a plain black brush through getPaint, so when the solid branch is taken the
	 * cached paint is the shared _p. Later fills change its color, but only its typeface and size
	 * are read from the cache.
	 */
	private void ensureFontPaint() {
		if (_fontPaint == null) {
			Brush b = new Brush();
			b.setFill("black");
			Paint p = getPaint(b, 1, this._globalAlpha);
			p.setTypeface(Typeface.create(_fontFamily, Typeface.NORMAL));
			p.setTextSize((float)_fontSize);
			_fontPaint = p;
		}
	}
	
	/**
	 * When no font is set, builds one from the current family and size and stores it in _font.
	 * After that, measureTextWidth measures instead of returning 0.
	 */
	@Override
	public String getFont() {
		if (_font == null) {
			_font = _fontFamily + ";" + _fontSize;
		}
		return _font;
	}

	/**
	 * Returns 0 until setFont or getFont has filled in _font; otherwise it measures with the
	 * cached paint's typeface and size.
	 */
	@Override
	public double measureTextWidth(String text) {
		if (_font == null) {
			return 0;
		}
		ensureFontPaint();
		return _fontPaint.measureText(text);
	}

	/**
	 * Only paints built after this call pick up the new value; the cached font paint keeps the
	 * alpha it was built with.
	 */
	@Override
	public void setOpacity(double val) {
		_globalAlpha = val;
	}

	@Override
	public Object getUnderlyingContext() {
		return _context;
	}

	/**
	 * The bitmap is read only by getPixelAt, which returns an empty array until one is set.
	 */
	public void setBitmap(Bitmap bmp) {
		_bitmap = bmp;
	}

	public Bitmap getBitmap() {
		return _bitmap;
	}
}
