/*
 * Empty final subclass of ConfigBase that adds no members of its own.
 */
package app.ads;

import base.ConfigBase;

public final class AdConfig extends ConfigBase {
}
