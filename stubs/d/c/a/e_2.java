package d.c.a;

import java.util.List;

/** Stand-in for the permission library's result callback (not served). */
public interface e_2 {
    /** Some or all of the asked permissions were granted; all says whether every one was. */
    void b(List<String> permissionsGranted, boolean all);

    /** Some permissions were denied; doNotAskAgain when the system will not ask for them again. */
    void a(List<String> permissionsDenied, boolean doNotAskAgain);
}
