// Stand-in for the ad SDK's mediation adapter info, handed to the settings manager.
package j3;

public class g10 {
}
