/*
 * Method annotation holding a single int, kept at runtime so it can be read by reflection while
 * the app runs.
 */
package app.util2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PermissionRequest {
    int value();
}
