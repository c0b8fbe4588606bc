/*
 * Reports whether a recipe book covers the container image. That needs a screen implementing the
 * accessor, the width-too-narrow flag set, a recipe book present and its m_100385_ check passing;
 * anything else is false.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.RecipeBookScreenAccessor;

final class RecipeBooks {
   private RecipeBooks() {
   }

   static boolean coversImage(Object screen) {
      if (screen instanceof RecipeBookScreenAccessor accessor) {
         return accessor.allavel$widthTooNarrow()
            && accessor.allavel$recipeBook() != null
            && accessor.allavel$recipeBook().m_100385_();
      } else {
         return false;
      }
   }
}
