/*
 * Walks a view tree depth first, each parent before its children. A view that is not VISIBLE is
 * skipped together with its whole subtree. Every TextView with non-empty text is reported: texts
 * collects the strings, find keeps the first TextView whose text equals the wanted one, and click
 * taps that view or fails.
 */
package com.dorlavan.syas.fcshop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds shown views by their text, as a person reads the screen. */
public final class TestViews {
    private TestViews() {
    }

    /** The texts of every shown TextView under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        List<TextView> hit = new ArrayList<>();
        collect(root, null, v -> {
            // The hit.isEmpty() check keeps only the first match in layout order; later matches
            // are ignored even though the walk goes on.
            if (hit.isEmpty() && text.contentEquals(v.getText())) {
                hit.add(v);
            }
        });
        return hit.isEmpty() ? null : hit.get(0);
    }

    public static void click(View root, String text) {
        TextView v = find(root, text);
        if (v == null) {
            // The message lists every shown text, so a failure shows what the screen offered
            // instead.
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        v.performClick();
    }

    /**
     * Either out or each may be null; each non-empty text goes to whichever of them is given.
     */
    private static void collect(View v, List<String> out, java.util.function.Consumer<TextView> each) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                if (out != null) {
                    out.add(t.toString());
                }
                if (each != null) {
                    each.accept((TextView) v);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out, each);
            }
        }
    }
}
