// Stand-in for com.denzcoskun.imageslider (SlideModel), which no registry here serves: one slide's image address.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String?)
