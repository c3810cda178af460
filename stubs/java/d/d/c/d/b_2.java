// Stand-in for Firebase's DatabaseError: holds a message.
package d.d.c.d;

public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }
}
