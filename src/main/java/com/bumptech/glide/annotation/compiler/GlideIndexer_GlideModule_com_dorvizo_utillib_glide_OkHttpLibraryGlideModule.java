/*
 * Declares an empty public class; it holds no fields or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_dorvizo_utillib_glide_OkHttpLibraryGlideModule {
}
