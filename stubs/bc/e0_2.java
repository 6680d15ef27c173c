// Stand-in for the outside HTTP reply: a() is its body, null when the server failed.
package bc;

public class e0_2<T> {
    private final T body;

    e0_2(T body) { this.body = body; }

    public T a() { return body; }
}
