/*
 * Computes the on-canvas bounds of a TextBlock after its render transform. The box starts from the
 * canvas position and actual size. It is then rotated about the rotate transform's center, and
 * shifted by any translation found in a transform group.
 */
package com.lorvotor.controls;

class VisualExportHelper
{
	public static Rect getRotatedBounds(TextBlock text)
	{
		Point pos = new Point(text.getCanvasLeft(), text.getCanvasTop());
		Rect geomRect = new Rect(pos.getX(), pos.getY(), text.getActualWidth(), text.getActualHeight());

		Transform transform = text.getRenderTransform();
		if (transform == null)
		{
			return geomRect;
		}

		double angle = 0d;
		double transDx = 0d;
		double transDy = 0d;

		RotateTransform rotTransform = null;

		// A lone RotateTransform supplies the angle; any other lone transform, including a lone
		// TranslateTransform, leaves the box unrotated and unshifted.
		if (Caster.dynamicCast(transform, RotateTransform.class) != null)
		{
			rotTransform = (RotateTransform)Caster.dynamicCast(transform, RotateTransform.class);
			angle = rotTransform.getAngle();
		}
		else if (Caster.dynamicCast(transform, TransformGroup.class) != null)
		{
			IEnumerator__1<Transform> enumerator = ((TransformGroup)Caster.dynamicCast(transform, TransformGroup.class)).getChildren().getEnumerator();
			// Within a group, a later rotate or translate overwrites an earlier one instead of
			// combining with it.
			while (enumerator.moveNext())
			{
				Transform t = enumerator.getCurrent();
				if (Caster.dynamicCast(t, RotateTransform.class) != null)
				{
					rotTransform = (RotateTransform)Caster.dynamicCast(t, RotateTransform.class);
					angle = rotTransform.getAngle();
				}

				if (Caster.dynamicCast(t, TranslateTransform.class) != null)
				{
					TranslateTransform tt = (TranslateTransform)Caster.dynamicCast(t, TranslateTransform.class);
					transDx = tt.getX();
					transDy = tt.getY();
				}
			}
		}

		if (rotTransform != null)
		{
			// Rotation is applied first, about the transform's own center, before the translation
			// is added.
			geomRect = RectUtil.rotateAboutPoint(geomRect, rotTransform.getCenterX(), rotTransform.getCenterY(), angle);
		}

		// For example, a translation of (5, -3) moves x from 10 to 15 and y from 20 to 17.
		geomRect.setX(geomRect._x + transDx);
		geomRect.setY(geomRect._y + transDy);
		return geomRect;
	}
}
