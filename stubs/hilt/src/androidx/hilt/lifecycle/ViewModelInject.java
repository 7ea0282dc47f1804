// Stands in for androidx.hilt:hilt-lifecycle-viewmodel (not served): only the annotation the app
// writes on TabHomeViewModel's constructor. No Hilt runs; the view model is built by its factory.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
