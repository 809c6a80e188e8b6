/*
 * Fixed debug switches, with verbose logging tied to the debug value.
 */
package tech.velreto.cdmerchantrba;

public final class Flags {

    public static final Boolean DEBUG_ENABLED = false;

    public static final Boolean VERBOSE_ENABLED = DEBUG_ENABLED;

}
