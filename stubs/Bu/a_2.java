// Stand-in: Media3's Player under the scrambled name that the player control view's compiled-form click handlers
// use (app/registration/dialog/ButtonClickDispatcher kinds 3 and 5, which nothing builds). Media3 is not served;
// only the member called: o(command) tells whether the player offers a command.
package Bu;

public interface a_2 {
    /** Whether the player offers the command (29: setting the track-selection parameters). */
    boolean o(int command);
}
