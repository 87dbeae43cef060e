/*
 * What a user does with the screen, for the launcher and the screen tests: its visible text in
 * reading order, and taps and drags as real touch events on the owner view.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import measuring.TextPolicy;
import ui.layout.LayoutNode;
import ui.layout.NodeCoordinator;
import viewtag.OwnerView;

public final class Screen {
    private Screen() {
    }

    public static OwnerView owner(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static OwnerView find(View view) {
        if (view instanceof OwnerView) {
            return (OwnerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                OwnerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what is due on the main looper and a couple of frames. */
    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
    }

    /** The text nodes inside the owner's bounds, in reading (composition) order. */
    public static List<String> texts(OwnerView owner) {
        List<String> texts = new ArrayList<>();
        boxes(owner, null, texts);
        return texts;
    }

    /** Taps the centre of the visible text. */
    public static void click(OwnerView owner, String text) {
        List<int[]> found = boxes(owner, text, new ArrayList<>());
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no visible text \"" + text + "\"");
        }
        int[] box = found.get(0);
        touch(owner, box[0] + box[2] / 2f, box[1] + box[3] / 2f, 0);
    }

    /** Drags upwards by pixels (downwards when negative), scrolling the content down. */
    public static void scroll(OwnerView owner, int pixels) {
        touch(owner, owner.getWidth() / 2f, pixels > 0 ? owner.getHeight() * 0.9f : owner.getHeight() * 0.1f, -pixels);
    }

    private static void touch(View view, float x, float y, int dy) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; dy != 0 && step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        frames();
    }

    /** Runs frames while the text is shown (a refresh under way), up to 20 s. */
    public static void waitWhileShown(OwnerView owner, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        do {
            frames();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end && texts(owner).contains(text));
        frames();
    }

    /** Boxes (x, y, width, height) of the visible text nodes showing text (all when null); their texts go to out. */
    private static List<int[]> boxes(OwnerView owner, String text, List<String> out) {
        List<int[]> boxes = new ArrayList<>();
        collect(owner.root, 0, 0, owner.getHeight(), text, out, boxes);
        return boxes;
    }

    private static void collect(LayoutNode node, int x, int y, int height, String text, List<String> out, List<int[]> boxes) {
        for (NodeCoordinator c = node.outer; c != null; c = c.wrappedCoordinator) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        if (node.measurePolicy instanceof TextPolicy) {
            String shown = ((TextPolicy) node.measurePolicy).getText();
            int h = node.inner.getHeight();
            if (y + h > 0 && y < height && (text == null || text.equals(shown))) {
                out.add(shown);
                boxes.add(new int[]{x, y, node.inner.getWidth(), h});
            }
        }
        for (LayoutNode child : node.children) {
            collect(child, x, y, height, text, out, boxes);
        }
    }
}
