/*
 * Shows a fixed placeholder layout when created; it holds no state and does nothing beyond setting
 * that layout.
 */
package bbc.mobile.news.v3.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bbc.mobile.news.v3.R

class ChrysalisPlaceHolderActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nautilus_place_holder)
    }
}
