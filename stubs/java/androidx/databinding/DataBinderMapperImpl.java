/*
 * Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
 * compiler writes for the application module (not part of the first commit; the runtime is not
 * served). DataBindingUtil creates it; it adds the app's component mapper, which lists the modules.
 * The component mapper is named, not imported, so that the stand-ins compile on their own while
 * parts of the app are still outside the build.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  static final String COMPONENT_MAPPER = "com.evmerex.component.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    try {
      // Found by name, where the generated class calls the module mapper's constructor directly.
      addMapper((DataBinderMapper) Class.forName(COMPONENT_MAPPER).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("The app's data-binding mapper is missing: " + COMPONENT_MAPPER, e);
    }
  }
}
