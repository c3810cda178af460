// Stand-in for AdMob's VideoController (not served here): never has video content.
package d.d.b.b.a;

public class l {

    // hasVideoContent
    public boolean a() {
        return false;
    }

    // setVideoLifecycleCallbacks: there is no video, so they are never called.
    public void a(a_2 callbacks) {
    }

    // VideoController.VideoLifecycleCallbacks
    public abstract static class a_2 {
        // onVideoEnd
        public void a() {
        }
    }
}
