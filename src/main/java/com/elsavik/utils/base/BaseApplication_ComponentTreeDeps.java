/*
 * Empty class with no members, fields or behaviour.
 */
package com.elsavik.utils.base;

public final class BaseApplication_ComponentTreeDeps {
}
