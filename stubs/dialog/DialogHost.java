// Stand-in for the factory type that app.typed.ClassRef pairs with a class (an unidentified library
// internal, likely AndroidX lifecycle's; not in the served release); it declares nothing the app
// calls.
package dialog;

public interface DialogHost {
}
