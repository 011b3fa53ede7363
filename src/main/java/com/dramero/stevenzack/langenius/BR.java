/*
 * Declares only _all, value 0; the bindings in the databinding package notify field id 4, which
 * has no constant here.
 */
package com.dramero.stevenzack.langenius;

/** The data-binding field ids; _all marks every property of a binding as changed. */
public class BR {
    public static final int _all = 0;
}
