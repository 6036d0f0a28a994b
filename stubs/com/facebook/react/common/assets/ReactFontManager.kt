// Stand-in for React Native's font registry (com.facebook.react.common.assets): keeps each custom
// font under the family name that JavaScript styles use.
package com.facebook.react.common.assets

import android.content.Context
import android.graphics.Typeface

class ReactFontManager private constructor() {
  private val fonts = mutableMapOf<String, Typeface>()

  fun addCustomFont(context: Context, fontFamily: String, fontId: Int) {
    fonts[fontFamily] = context.resources.getFont(fontId)
  }

  /** The typeface for text whose fontFamily is [fontFamilyName], in [style]; null for an unknown family. */
  fun getTypeface(fontFamilyName: String, style: Int): Typeface? =
    fonts[fontFamilyName]?.let { Typeface.create(it, style) }

  companion object {
    private val instance = ReactFontManager()

    @JvmStatic fun getInstance(): ReactFontManager = instance
  }
}
