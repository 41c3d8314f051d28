/*
 * Declares UpdateFileProvider as an empty final subclass of e3.b_2, adding no members.
 */
package ru.lanvivik.android;

import e3.b_2;

public final class UpdateFileProvider extends b_2 {}
