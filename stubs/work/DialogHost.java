// Stand-in for an ad SDK's deferred computation (not served here); nothing in the app creates it.
package work;

public interface DialogHost {
    Object compute() throws Exception;
}
