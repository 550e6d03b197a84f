// Stand-in for the update SDK's renamed update description (com.umeng.update.p). The stand-in
// never finds an update, so it carries nothing.
package com.umeng.update;

/**
 * Describes an available update.
 */
public class p {
}
