package app.ui.scissor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the exported API method a bridge method stands for. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiTarget {
    String value();
}
