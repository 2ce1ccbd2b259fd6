// Stand-in for WorldEdit's @Subscribe.
package com.sk89q.worldedit.util.eventbus;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
