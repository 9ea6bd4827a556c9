// Stand-in for the ad SDK's initialisation status, handed to the initialisation listeners.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
