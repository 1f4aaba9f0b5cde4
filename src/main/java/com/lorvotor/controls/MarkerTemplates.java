/*
 * Draws chart data markers: one measure method reports a fixed marker size, and each render method
 * turns a DataTemplateRenderInfo into a filled, outlined Path and hands it to the rendering
 * context. Every render method reads its fill brush, outline and stroke thickness from the
 * DataContext in info.data. Each one treats info.xPosition and info.yPosition as the centre of a
 * box availableWidth wide and availableHeight high, and builds its geometry inside that box.
 * Polygon and star shapes are traced as closed PathFigures whose corners are appended in order
 * through addLine, while the circle and squares use ellipse and rectangle geometries. The methods
 * share no state beyond the two default size fields.
 */
package com.lorvotor.controls;

/**
 * All members are static and the class is package-private, so only code in com.lorvotor.controls
 * can reach these templates.
 */
class MarkerTemplates {

    /**
     * Both default sides come from DeviceUtils.toPixelUnits(8.0), evaluated once when the class is
     * first initialized, so width and height start out equal.
     */
    private static double defaultWidth = DeviceUtils.toPixelUnits(8.0);
    private static double defaultHeight = DeviceUtils.toPixelUnits(8.0);

    /**
     * Ignores any data in info and always reports the same size with isConstant set; for example,
     * if toPixelUnits(8.0) returned 16, every marker measured here would be 16 by 16.
     */
    public static void measureAsEightByEightConstantMarkerTemplate(DataTemplateMeasureInfo info) {
        info.isConstant = true;
        info.width = defaultWidth;
        info.height = defaultHeight;
    }

    public static void renderCircleMarkerTemplate(DataTemplateRenderInfo info) {
        // Both casts assume the caller supplies a RenderingContext and a DataContext; any other
        // type throws ClassCastException before anything is drawn.
        RenderingContext renderContext = (RenderingContext) info.renderContext;

        final Path path = new Path();

        DataContext d = (DataContext) info.data;

        path.setFill(d.getActualItemBrush());
        path.setStroke(d.getOutline());
        path.setStrokeThickness(d.getThickness());

        // The anonymous class is created and invoked at once to build the geometry inline; it can
        // read info only because the parameter is never reassigned.
        path.setData(new Object() {
            public EllipseGeometry invoke() {
                EllipseGeometry ellipseGeometry = new EllipseGeometry();
                // The radii are half the available box, so the ellipse fills it exactly: centre
                // (20,10) with width 8 and height 6 gives radii 4 and 3, spanning x 16 to 24 and y
                // 7 to 13.
                ellipseGeometry.setCenter(new Point(info.xPosition, info.yPosition));
                ellipseGeometry.setRadiusX(info.availableWidth / 2);
                ellipseGeometry.setRadiusY(info.availableHeight / 2);
                return ellipseGeometry;
            }
        }.invoke());

        // The path reaches the context only after fill, stroke and geometry have all been set on
        // it.
        renderContext.renderPath(path);
    }

    public static void renderTriangleMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext) info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        // Builds the styled path inline; dataContext is final so the anonymous class can capture
        // it, and the same construction is repeated in every polygon method below.
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        // One figure inside one geometry holds the whole outline.
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        // Height is the primary axis and width the secondary; the halves are cast to float, so
        // every corner carries float precision even though addLine accepts doubles.
        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        // leftBound and topBound give the box's corner with the smallest x and y, found by
        // stepping half a side back from the centre.
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // The flat edge lies at y = topBound and the single apex at y = topBound +
        // availableHeight, in the middle of the width. With centre (20,10) and an 8 by 8 box,
        // leftBound 16 and topBound 6 give corners (16,6), (20,14), (24,6), and the last segment
        // returns to (16,6).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound, topBound));
        addLine(figure.getSegments(), leftBound + halfSecondaryAxis, topBound + (float)info.availableHeight);
        addLine(figure.getSegments(), leftBound + (float)info.availableWidth, topBound + 0);
        addLine(figure.getSegments(), leftBound, topBound);

        // The figure is added only after all its segments are appended, and the geometry then
        // becomes the path's data.
        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderPyramidMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Mirror of the triangle: the flat edge lies at y = topBound + availableHeight and the
        // apex at y = topBound. For the same 8 by 8 box at (20,10) the corners are (16,14),
        // (20,6), (24,14).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound, topBound + (float)info.availableHeight));
        addLine(figure.getSegments(), leftBound + halfSecondaryAxis, topBound + 0);
        addLine(figure.getSegments(), leftBound + (float)info.availableWidth, topBound + (float)info.availableHeight);
        addLine(figure.getSegments(), leftBound, topBound + (float)info.availableHeight);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderSquareMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        // Declared final because the anonymous RectangleGeometry builder below captures them.
        final float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        final float topBound = (float)(info.yPosition - halfPrimaryAxis);

        path.setData(new Object() {
            public RectangleGeometry invoke() {
                RectangleGeometry rectangleGeometry = new RectangleGeometry();
                // The rectangle is the whole available box: centre (20,10) with a 10 by 6 box
                // gives a rectangle starting at (15,7) that is 10 wide and 6 high.
                rectangleGeometry.setRect(new Rect(leftBound, topBound, (float)info.availableWidth, (float)info.availableHeight));
                return rectangleGeometry;
            }
        }.invoke());

        renderContext.renderPath(path);
    }

    /**
     * Produces the same styling and the same rectangle as renderSquareMarkerTemplate; the two
     * bodies match line for line.
     */
    public static void renderAlignedSquareMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        final float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        final float topBound = (float)(info.yPosition - halfPrimaryAxis);

        path.setData(new Object() {
            public RectangleGeometry invoke() {
                RectangleGeometry rectangleGeometry = new RectangleGeometry();
                rectangleGeometry.setRect(new Rect(leftBound, topBound, (float)info.availableWidth, (float)info.availableHeight));
                return rectangleGeometry;
            }
        }.invoke());

        renderContext.renderPath(path);
    }

    public static void renderDiamondMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        // halfPrimaryAxis is used again below to put the left and right corners at mid-height.
        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Corners sit at the midpoints of the box's four sides, in the order left, largest y,
        // right, smallest y. With an 8 by 8 box at (20,10) they are (16,10), (20,14), (24,10),
        // (20,6), and the last segment returns to (16,10).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + 0.0f, topBound + halfPrimaryAxis));
        addLine(figure.getSegments(), leftBound + halfSecondaryAxis, topBound + (float)info.availableHeight);
        addLine(figure.getSegments(), leftBound + (float)info.availableWidth, topBound + halfPrimaryAxis);
        addLine(figure.getSegments(), leftBound + halfSecondaryAxis, topBound + 0.0f);
        addLine(figure.getSegments(), leftBound + 0.0f, topBound + halfPrimaryAxis);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderPentagonMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        // Here the half sizes only locate the box corner; the vertices below scale availableWidth
        // and availableHeight directly.
        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Each corner is a fixed fraction of the box's width and height measured from (leftBound,
        // topBound), so a box that is not square stretches the shape. Tracing starts at the middle
        // of the top edge, passes the left corner, the two corners at 0.9045 of the height and the
        // right corner, then returns. In a 10 by 10 box at (0,0) the second corner is about
        // (0.2445, 3.455).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.02445), topBound + (float)(info.availableHeight * 0.3455));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.20625), topBound + (float)(info.availableHeight * 0.9045));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.79375), topBound + (float)(info.availableHeight * 0.9045));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.97555), topBound + (float)(info.availableHeight * 0.3455));
        // The closing segment returns to the first corner, and setIsClosed(true) also marks the
        // figure closed.
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderHexagonMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Corners lie at the middles of the top and bottom edges and on two vertical edges at
        // 0.067 and 0.933 of the width, each spanning a quarter to three quarters of the height.
        // Tracing goes from the top middle down the small-x side, through the bottom middle and
        // back up the large-x side. In a box 100 wide, the small-x edge sits at leftBound + 6.7.
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.067), topBound + (float)(info.availableHeight * 0.25));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.067), topBound + (float)(info.availableHeight * 0.75));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + (float)info.availableHeight);
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.933), topBound + (float)(info.availableHeight * 0.75));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.933), topBound + (float)(info.availableHeight * 0.25));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderTetragramMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Four outer points sit at the middles of the box's sides. Between each pair of
        // neighbouring outer points there is an inner corner at 0.3232 or 0.6768 of each axis. The
        // outline runs from the top middle through the small-x, largest-y and large-x points and
        // back. In a 10 by 10 box at (0,0) the first inner corner is about (3.232, 3.232).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.3232), topBound + (float)(info.availableHeight * 0.3232));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.3232), topBound + (float)(info.availableHeight * 0.3232));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0), topBound + (float)(info.availableHeight * 0.5));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.3232), topBound + (float)(info.availableHeight * 0.6768));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + (float)(info.availableHeight * 1));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.6768), topBound + (float)(info.availableHeight * 0.6768));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 1), topBound + (float)(info.availableHeight * 0.5));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.6768), topBound + (float)(info.availableHeight * 0.3232));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderPentagramMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Ten corners alternate between outer points and inner corners nearer the centre, starting
        // and ending at the top middle. The outer points use the same or nearly the same fractions
        // as the pentagon's corners. The inner corner with the largest y sits at half the width
        // and three quarters of the height, so a 20 by 20 box at (0,0) puts it at (10,15).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.35305), topBound + (float)(info.availableHeight * 0.29775));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.02445), topBound + (float)(info.availableHeight * 0.3455));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.26225), topBound + (float)(info.availableHeight * 0.57725));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.2061), topBound + (float)(info.availableHeight * 0.9045));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + (float)(info.availableHeight * 0.75));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.7939), topBound + (float)(info.availableHeight * 0.9045));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.73775), topBound + (float)(info.availableHeight * 0.57725));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.97555), topBound + (float)(info.availableHeight * 0.3455));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.64695), topBound + (float)(info.availableHeight * 0.29775));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    public static void renderHexagramMarkerTemplate(DataTemplateRenderInfo info) {
        RenderingContext renderContext = (RenderingContext)info.renderContext;

        final DataContext dataContext = (DataContext) info.data;
        Path path = new Object() {
            public Path invoke() {
                Path path = new Path();
                path.setFill(dataContext.getActualItemBrush());
                path.setStroke(dataContext.getOutline());
                path.setStrokeThickness(dataContext.getThickness());
                return path;
            }
        }.invoke();
        PathGeometry pGeometry = new PathGeometry();
        PathFigure figure = new PathFigure();

        float halfPrimaryAxis = (float)(info.availableHeight / 2);
        float halfSecondaryAxis = (float)(info.availableWidth / 2);
        float leftBound = (float)(info.xPosition - halfSecondaryAxis);
        float topBound = (float)(info.yPosition - halfPrimaryAxis);

        // Twelve corners alternate between outer points and inner corners. The outer points reuse
        // the hexagon's fractions: 0.067 and 0.933 of the width, and a quarter and three quarters
        // of the height. The inner corners lie at 0.25 or 0.75 of the width on the middle row, and
        // at 0.375 or 0.625 of the width with 0.2835 or 0.7165 of the height elsewhere. A 100 by
        // 100 box at (0,0) puts the first inner corner at (37.5, 28.35).
        figure.setIsClosed(true);
        figure.setStartPoint(new Point(leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.375), topBound + (float)(info.availableHeight * 0.2835));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.067), topBound + (float)(info.availableHeight * 0.25));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.25), topBound + (float)(info.availableHeight * 0.5));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.067), topBound + (float)(info.availableHeight * 0.75));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.375), topBound + (float)(info.availableHeight * 0.7165));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + (float)info.availableHeight);
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.625), topBound + (float)(info.availableHeight * 0.7165));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.933), topBound + (float)(info.availableHeight * 0.75));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.75), topBound + (float)(info.availableHeight * 0.5));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.933), topBound + (float)(info.availableHeight * 0.25));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.625), topBound + (float)(info.availableHeight * 0.2835));
        addLine(figure.getSegments(), leftBound + (float)(info.availableWidth * 0.5), topBound + 0.0f);

        pGeometry.getFigures().add(figure);
        path.setData(pGeometry);
        renderContext.renderPath(path);
    }

    /**
     * Appends one straight segment from the figure's current end point to (x, y), so the order of
     * calls is the order of the outline's corners and reordering them changes the shape. x and y
     * are final because the anonymous builder captures them, and every caller passes the
     * collection from figure.getSegments().
     */
    public static void addLine(PathSegmentCollection collection, final double x, final double y) {
        collection.add(new Object() {
            public LineSegment invoke() {
                LineSegment lineSegment = new LineSegment();
                lineSegment.setPoint(new Point(x, y));
                return lineSegment;
            }
        }.invoke());
    }
}
