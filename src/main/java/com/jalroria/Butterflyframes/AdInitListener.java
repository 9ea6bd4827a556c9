package com.jalroria.Butterflyframes;

import g2.b_2;

/**
 * Registered during ad initialization in MainActivity. Its callback does nothing.
 */
public final class AdInitListener implements b_2 {
	@Override
	public final void a() {
	}
}
