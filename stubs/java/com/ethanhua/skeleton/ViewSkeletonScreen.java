// Stand-in for the skeleton-screen library, which no registry serves: only the members the app calls.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Puts a placeholder layout in the place of a view while its content loads, and puts the view back. */
public class ViewSkeletonScreen {

    private final View source;
    private final int layout;
    private View skeleton;

    ViewSkeletonScreen(Builder builder) {
        source = builder.view;
        layout = builder.layout;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) source.getParent();
        if (parent == null || layout == 0) {
            return;
        }
        skeleton = LayoutInflater.from(source.getContext()).inflate(layout, parent, false);
        int index = parent.indexOfChild(source);
        parent.removeView(source);
        parent.addView(skeleton, index, source.getLayoutParams());
    }

    public void hide() {
        if (skeleton == null || skeleton.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(source, index);
        skeleton = null;
    }

    public static class Builder {
        final View view;
        int layout;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
