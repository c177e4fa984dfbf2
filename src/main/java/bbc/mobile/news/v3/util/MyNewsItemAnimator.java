/*
 * Animates RecyclerView item removals, moves and additions in three timed phases. animateRemove,
 * animateMove and animateAdd only queue holders; runPendingAnimations then starts the removal
 * fades at once, the moves after the removal duration, and the fade-ins after the removal and move
 * durations. Each holder passes from a pending list through an in-progress list to a
 * running-animation list. isRunning stays true while any of the latter two kinds is non-empty, so
 * dispatchAnimationsFinished fires once the last animation ends. Changes are not animated.
 */
package bbc.mobile.news.v3.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

public class MyNewsItemAnimator extends SimpleItemAnimator {

    /**
     * Filled by the animate* calls and drained by runPendingAnimations; endAnimation and
     * endAnimations finish whatever is still queued here.
     */
    private ArrayList<ViewHolder> pendingRemovals = new ArrayList<>();
    private ArrayList<ViewHolder> pendingAdditions = new ArrayList<>();
    private ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    /**
     * Moves and additions already taken from the queues but waiting for a delayed runnable; they
     * count as running during that delay.
     */
    private ArrayList<ViewHolder> additionsInProgress = new ArrayList<>();
    private ArrayList<MoveInfo> movesInProgress = new ArrayList<>();
    /**
     * Holders whose property animation has started; each end listener removes its own holder.
     */
    private ArrayList<ViewHolder> addAnimations = new ArrayList<>();
    private ArrayList<ViewHolder> moveAnimations = new ArrayList<>();
    private ArrayList<ViewHolder> removeAnimations = new ArrayList<>();

    /**
     * Keeps a queued move's start and end positions so animateMoveImpl can replay it later.
     */
    private static class MoveInfo {
        public ViewHolder holder;
        public int fromX, fromY, toX, toY;

        /**
         * Compares equal to its own holder when given a ViewHolder, and otherwise falls back to
         * identity.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof ViewHolder) {
                return holder.equals(o);
            }
            return super.equals(o);
        }

        private MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Override
    public boolean animateRemove(final ViewHolder holder) {
        // Returning true tells RecyclerView to call runPendingAnimations later.
        pendingRemovals.add(holder);
        return true;
    }

    /**
     * Called when an animation ends or is ended early; it fires the all-finished callback only
     * once nothing is running or waiting.
     */
    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private void animateAddImpl(final ViewHolder holder) {
        final View view = holder.itemView;

        // Cancels any animation still on this view before the fade-in starts, so two animations
        // don't fight over alpha.
        ViewCompat.animate(view).cancel();

        ViewCompat.animate(view)
            .alpha(1)
            .setDuration(getAddDuration())
            .setListener(new VpaListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                    ViewCompat.setAlpha(view, 1);
                }
                @Override
                public void onAnimationEnd(View view) {
                    // The holder leaves the list before dispatchFinishedWhenDone runs, so
                    // isRunning can turn false for the last addition.
                    dispatchAddFinished(holder);
                    addAnimations.remove(holder);
                    dispatchFinishedWhenDone();

                }
            }).start();
        addAnimations.add(holder);
    }

    private void animateRemoveImpl(final ViewHolder holder) {
        final View view = holder.itemView;

        ViewCompat.animate(view).cancel();

        ViewCompat.animate(view)
                .setDuration(getRemoveDuration())
                .alpha(0)
                .setListener(new VpaRemoveListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        // Restores full opacity so the view is visible when RecyclerView reuses
                        // it.
                        ViewCompat.setAlpha(view, 1);
                        dispatchRemoveFinished(holder);
                        removeAnimations.remove(holder);
                        dispatchFinishedWhenDone();
                        super.onAnimationEnd(view);
                    }
                }).start();
        removeAnimations.add(holder);
    }

    @Override
    public boolean animateAdd(ViewHolder holder) {
        // Hides the new view right away so it stays invisible until its delayed fade-in starts.
        ViewCompat.setAlpha(holder.itemView, 0);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean changing = !pendingRemovals.isEmpty();
        boolean movesPending = !pendingMoves.isEmpty();
        boolean additionPending = !pendingAdditions.isEmpty();

        if (!changing && !movesPending && !additionPending) return;

        for (final ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();

        if (movesPending) {
            // Copying into movesInProgress and clearing the queue lets new calls queue fresh moves
            // while this batch waits.
            movesInProgress.addAll(pendingMoves);
            pendingMoves.clear();
            Runnable mover = () -> {
                for (final MoveInfo moveInfo: movesInProgress) {
                    animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
                }
                movesInProgress.clear();
            };
            if (changing) {
                // Moves wait for the removal fades to finish; the runnable is posted on the first
                // moving view because posting needs a view, and the list is non-empty here.
                ViewCompat.postOnAnimationDelayed(movesInProgress.get(0).holder.itemView, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }
        if (additionPending) {
            additionsInProgress.addAll(pendingAdditions);
            pendingAdditions.clear();
            Runnable mover = () -> {
                for (final ViewHolder holder1: additionsInProgress) {
                    animateAddImpl(holder1);
                }
                additionsInProgress.clear();
            };
            // Additions wait for every earlier phase: with a 120 ms removal and a 250 ms move both
            // pending the delay is 370 ms, with only removals it is 120 ms, and with neither they
            // run at once.
            if (changing || movesPending) {
                long removeDuration = changing ? getRemoveDuration() : 0;
                long moveDuration = movesPending ? getMoveDuration() : 0;
                long totalDelay = removeDuration + moveDuration;
                ViewCompat.postOnAnimationDelayed(additionsInProgress.get(0).itemView, mover, totalDelay);
            } else {
                mover.run();
            }
        }

    }

    @Override
    public boolean animateMove(final ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;

        // No distance means no animation: the move is reported finished now, and false tells
        // RecyclerView nothing was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }

        // The view already sits at its new layout position, so offsetting it by the negated delta
        // draws it where it was: a move from y 100 to y 300 sets translationY to -200, which
        // animateMoveImpl then animates to 0.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, -deltaX);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, -deltaY);
        }

        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    private void animateMoveImpl(final ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        final View view = holder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;

        // Each ViewCompat.animate(view) call here builds on the same view animation, so the
        // translation targets, duration and listener all go into the single start() below.
        ViewCompat.animate(view).cancel();

        if (deltaX != 0) {
            ViewCompat.animate(view).translationX(0);
        }

        if (deltaY != 0) {
            ViewCompat.animate(view).translationY(0);
        }
        ViewCompat.animate(view).setDuration(getMoveDuration()).setListener(new VpaListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                if (deltaX != 0) {
                    ViewCompat.setTranslationX(view, 0);
                }
                if (deltaY != 0) {
                    ViewCompat.setTranslationY(view, 0);
                }
            }

            @Override
            public void onAnimationEnd(View view) {
                // Finishes in the same order as additions: report the holder, drop it from the
                // list, then check whether all work is done.
                dispatchMoveFinished(holder);
                moveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
        moveAnimations.add(holder);
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Returns false, so change updates are neither queued nor animated here.
        return false;
    }

    @Override
    public void endAnimation(final ViewHolder item) {
        View view = item.itemView;

        ViewCompat.animate(view).cancel();

        // Walks backwards so remove(i) never shifts an entry still to be checked.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == item) {
                ViewCompat.setTranslationY(view, 0);
                ViewCompat.setTranslationX(view, 0);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        // A holder can sit in several lists; each list it is found in gets its own view reset and
        // finish callback.
        if (pendingRemovals.contains(item)) {
            dispatchRemoveFinished(item);
            pendingRemovals.remove(item);
        }
        if (pendingAdditions.contains(item)) {
            ViewCompat.setAlpha(view, 1);
            dispatchAddFinished(item);
            pendingAdditions.remove(item);
        }

        if (moveAnimations.contains(item)) {
            ViewCompat.setTranslationY(view, 0);
            ViewCompat.setTranslationX(view, 0);
            dispatchMoveFinished(item);
            moveAnimations.remove(item);
        }
        if (removeAnimations.contains(item)) {
            ViewCompat.setAlpha(view, 1);
            dispatchRemoveFinished(item);
            removeAnimations.remove(item);
        }
        if (addAnimations.contains(item)) {
            ViewCompat.setAlpha(view, 1);
            dispatchAddFinished(item);
            addAnimations.remove(item);
        }

        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        // Counts the in-progress lists too, so the delay between phases is not reported as idle.
        return (!moveAnimations.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty()
                || !movesInProgress.isEmpty() || !additionsInProgress.isEmpty());
    }

    @Override
    public void endAnimations() {
        // Finishes every list in turn, resetting translation and alpha so no view is left offset
        // or transparent.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            ViewHolder holder = pendingMoves.get(i).holder;
            ViewCompat.setTranslationY(holder.itemView, 0);
            ViewCompat.setTranslationX(holder.itemView, 0);
            dispatchMoveFinished(holder);
        }
        pendingMoves.clear();
        for (int i = movesInProgress.size() - 1; i >= 0; i--) {
            ViewHolder holder = movesInProgress.get(i).holder;
            ViewCompat.setTranslationY(holder.itemView, 0);
            ViewCompat.setTranslationX(holder.itemView, 0);
            dispatchMoveFinished(holder);
        }
        movesInProgress.clear();
        for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
            dispatchRemoveFinished(pendingRemovals.get(i));
        }
        pendingRemovals.clear();
        for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
            ViewHolder holder = pendingAdditions.get(i);
            ViewCompat.setAlpha(holder.itemView, 1);
            dispatchAddFinished(holder);
        }
        pendingAdditions.clear();
        for (int i = additionsInProgress.size() - 1; i >= 0; i--) {
            ViewHolder holder = additionsInProgress.get(i);
            ViewCompat.setAlpha(holder.itemView, 1);
            dispatchAddFinished(holder);
        }
        additionsInProgress.clear();
        for (int i = moveAnimations.size() - 1; i >= 0; i--) {
            ViewHolder holder = moveAnimations.get(i);
            ViewCompat.animate(holder.itemView).cancel();
            ViewCompat.setTranslationY(holder.itemView, 0);
            ViewCompat.setTranslationX(holder.itemView, 0);
            // Dispatches only if the holder was still in the list, so it is not reported twice
            // after it has already left.
            if (moveAnimations.remove(holder)) {
                dispatchMoveFinished(holder);
            }
        }
        for (int i = removeAnimations.size() - 1; i >= 0; i--) {
            ViewHolder holder = removeAnimations.get(i);
            ViewCompat.animate(holder.itemView).cancel();
            ViewCompat.setAlpha(holder.itemView, 1);
            if (removeAnimations.remove(holder)) {
                dispatchRemoveFinished(holder);
            }
        }
        for (int i = addAnimations.size() - 1; i >= 0; i--) {
            ViewHolder holder = addAnimations.get(i);
            ViewCompat.animate(holder.itemView).cancel();
            ViewCompat.setAlpha(holder.itemView, 1);
            if (addAnimations.remove(holder)) {
                dispatchAddFinished(holder);
            }
        }
        // Sent unconditionally, since every list is empty by now.
        dispatchAnimationsFinished();
    }

    /**
     * No-op listener so that anonymous subclasses override only the callbacks they need; the
     * remove listener's super call therefore does nothing.
     */
    private class VpaRemoveListenerAdapter implements ViewPropertyAnimatorListener {
        @Override
        public void onAnimationStart(View view) {

        }

        @Override
        public void onAnimationEnd(View view) {

        }

        @Override
        public void onAnimationCancel(View view) {

        }
    }

    /**
     * The same no-op listener, declared static because it touches no animator state.
     */
    private static class VpaListenerAdapter implements ViewPropertyAnimatorListener {

        @Override
        public void onAnimationStart(View view) {

        }

        @Override
        public void onAnimationEnd(View view) {

        }

        @Override
        public void onAnimationCancel(View view) {

        }
    }
}
