// Stand-in for an ad SDK object handed to the settings manager at initialisation.
package com.google.android.gms.internal.ads;

public class g10 {
}
