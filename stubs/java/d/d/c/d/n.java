// Stand-in for Firebase's ValueEventListener.
package d.d.c.d;

public interface n {
    // onDataChange
    void a(a_2 snapshot);

    // onCancelled
    void a(b_2 error);
}
