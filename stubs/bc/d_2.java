// Stand-in for the outside HTTP callback: a(...) on a reply, b(...) on a failure.
package bc;

public interface d_2<T> {
    void a(b_2<T> call, e0_2<T> response);
    void b(b_2<T> call, Throwable t);
}
