/*
 * Carries the six navigation arguments for the product notification preference screen and converts
 * them to and from Bundle and SavedStateHandle. Each field is written and read under a key spelled
 * exactly like its property name, so a value only survives the round trip while those key strings
 * match on both sides. When a key is missing on read, the constructor defaults are used: false for
 * both flags and null for the four strings.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductNotifPrefFragmentArgs(
  val backToMain: Boolean = false,
  val isOnboarding: Boolean = false,
  val productId: String? = null,
  val productType: String? = null,
  val categoryType: String? = null,
  val subtitle: String? = null
) : NavArgs {
  /**
   * Null strings are still stored under their keys, so fromBundle finds the key and reads back
   * null, which is the same as a missing key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("backToMain", this.backToMain)
    result.putBoolean("isOnboarding", this.isOnboarding)
    result.putString("productId", this.productId)
    result.putString("productType", this.productType)
    result.putString("categoryType", this.categoryType)
    result.putString("subtitle", this.subtitle)
    return result
  }

  /**
   * Unlike fromSavedStateHandle, nothing here checks for null, because the two flags are non-null
   * Booleans and the strings may legitimately be null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("backToMain", this.backToMain)
    result.set("isOnboarding", this.isOnboarding)
    result.set("productId", this.productId)
    result.set("productType", this.productType)
    result.set("categoryType", this.categoryType)
    result.set("subtitle", this.subtitle)
    return result
  }

  @SuppressLint("BinaryOperationInTimber", "DefaultLocale")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductNotifPrefFragmentArgs {
      // Sets the class loader before any get, so unparcelling the bundle uses this class's loader.
      bundle.classLoader = ProductNotifPrefFragmentArgs::class.java.classLoader
      val __backToMain : Boolean
      // getBoolean would also return false for an absent key, so the containsKey branch yields the
      // same default either way.
      if (bundle.containsKey("backToMain")) {
        __backToMain = bundle.getBoolean("backToMain")
      } else {
        __backToMain = false
      }
      val __isOnboarding : Boolean
      if (bundle.containsKey("isOnboarding")) {
        __isOnboarding = bundle.getBoolean("isOnboarding")
      } else {
        __isOnboarding = false
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
      } else {
        __productId = null
      }
      val __productType : String?
      if (bundle.containsKey("productType")) {
        __productType = bundle.getString("productType")
      } else {
        __productType = null
      }
      val __categoryType : String?
      if (bundle.containsKey("categoryType")) {
        __categoryType = bundle.getString("categoryType")
      } else {
        __categoryType = null
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
      } else {
        __subtitle = null
      }
      return ProductNotifPrefFragmentArgs(__backToMain, __isOnboarding, __productId,
          __productType, __categoryType, __subtitle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProductNotifPrefFragmentArgs {
      // Typed Boolean? because the handle can hold null under a present key. For example, a handle
      // with "isOnboarding" mapped to null throws IllegalArgumentException, while a handle without
      // that key gives false.
      val __backToMain : Boolean?
      if (savedStateHandle.contains("backToMain")) {
        __backToMain = savedStateHandle["backToMain"]
        if (__backToMain == null) {
          throw IllegalArgumentException("Argument \"backToMain\" of type boolean does not support null values")
        }
      } else {
        __backToMain = false
      }
      val __isOnboarding : Boolean?
      if (savedStateHandle.contains("isOnboarding")) {
        __isOnboarding = savedStateHandle["isOnboarding"]
        if (__isOnboarding == null) {
          throw IllegalArgumentException("Argument \"isOnboarding\" of type boolean does not support null values")
        }
      } else {
        __isOnboarding = false
      }
      // For the strings, a stored null and a missing key both give null, and no exception is
      // thrown.
      val __productId : String?
      if (savedStateHandle.contains("productId")) {
        __productId = savedStateHandle["productId"]
      } else {
        __productId = null
      }
      val __productType : String?
      if (savedStateHandle.contains("productType")) {
        __productType = savedStateHandle["productType"]
      } else {
        __productType = null
      }
      val __categoryType : String?
      if (savedStateHandle.contains("categoryType")) {
        __categoryType = savedStateHandle["categoryType"]
      } else {
        __categoryType = null
      }
      val __subtitle : String?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
      } else {
        __subtitle = null
      }
      // The values are passed by position, so this order must follow the constructor's parameter
      // order.
      return ProductNotifPrefFragmentArgs(__backToMain, __isOnboarding, __productId,
          __productType, __categoryType, __subtitle)
    }
  }
}
