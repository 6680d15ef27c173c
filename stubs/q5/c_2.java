// Stand-in for the outside JSON field-name annotation: its name and alternate names.
package q5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
    String value();
    String[] alternate() default {};
}
