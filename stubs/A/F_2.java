/*
 * Stand-in for Material's Icon under the name the code uses: draws the vector in a 24 dp box when
 * every path command holds its data, else a plain solid circle in the tint (or text) colour.
 */
package A;

import D.s_2;
import android.graphics.Paint;
import android.graphics.Path;
import e0.PathNode;
import e0.x_2;
import modifier.Modifiers;

public final class F_2 {
    private F_2() {
    }

    public static void a(e0.d_2 icon, String contentDescription, long tint, s_2 composer, int changed) {
        long color = Y.q_2.isSpecified(tint) ? tint : Y.q_2.isSpecified(icon.tint) ? icon.tint : ((n0_2) composer.i(o0_2.a)).k.color;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Y.q_2.argb(color));
        Path path = path(icon.root);
        R.o_2 m = Modifiers.drawBehind(Modifiers.size(R.l_2.a, icon.width, icon.height), (canvas, w, h) -> {
            if (path == null) {
                canvas.drawCircle(w / 2, h / 2, Math.min(w, h) * 0.4f, paint);
            } else {
                canvas.save();
                canvas.scale(w / icon.viewportWidth, h / icon.viewportHeight);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        });
        layout.F_2.leaf(composer, layout.F_2.LEAF, m);
    }

    /** The group's paths as one Path, or null when a command cannot be drawn. */
    private static Path path(e0.t_2 group) {
        Path path = new Path();
        float[] pen = new float[4];
        for (Object child : group.children) {
            if (child instanceof e0.t_2) {
                Path inner = path((e0.t_2) child);
                if (inner == null) {
                    return null;
                }
                path.addPath(inner);
                continue;
            }
            for (PathNode node : ((x_2) child).nodes) {
                if (!node.addTo(path, pen)) {
                    return null;
                }
            }
        }
        return path;
    }
}
