// Stands in for the Skeleton library (com.ethanhua.skeleton): a placeholder shown while real content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
