package com.alexvasilkov.foldablelayout;

/**
 * Stand-in for the foldable layout's folding listener. UnfoldableView calls, in order: a(view)
 * when unfolding starts, a(view, progress) while it moves, b(view) when unfolded; c(view) when
 * folding back starts, a(view, progress) while it moves, d(view) when folded back.
 */
public interface j {

    void a(UnfoldableView view);

    /**
     * progress runs from 0 (folded) to 1 (unfolded).
     */
    void a(UnfoldableView view, float progress);

    void b(UnfoldableView view);

    void c(UnfoldableView view);

    void d(UnfoldableView view);
}
