/*
 * Changes fields on existing photo or video documents in Firestore, applying a field map supplied
 * by the caller. The target document is picked by the model's photoId or vdoId. The listener gets
 * "Success" or "Failure" once the write settles. Firestore's update changes only the keys in the
 * map and fails if the document does not exist.
 */
package com.brirero.simranK.firebase.modelController

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.model.response.LatestContentModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.firestore.CollectionReference

class PublishImageVideoController {

    var photoCollection: CollectionReference = SimranApplication.instance.database.collection("photos")
    var videoCollection: CollectionReference = SimranApplication.instance.database.collection("videos")
    var oMapper: ObjectMapper = ObjectMapper()

    fun updatePhotoDetails(latestContentModel: LatestContentModel,updateImageDetailMap: Map<String, Any>,listener: (String) -> Unit) {
       try {
           // A null photoId throws here; the catch below only prints it, so the listener is never
           // called.
           photoCollection.document(latestContentModel.photoId!!).update(updateImageDetailMap).addOnSuccessListener {
               listener("Success")
           }.addOnFailureListener {
               listener("Failure")
           }

       }catch (e:Exception){
           e.printStackTrace()
       }
    }


    /**
     * Same as updatePhotoDetails, but on the videos document keyed by vdoId.
     */
    fun updateVideoDetails(latestContentModel: LatestContentModel,updateVideoDetailMap: Map<String, Any>,listener: (String) -> Unit) {
       try {
           videoCollection.document(latestContentModel.vdoId!!).update(updateVideoDetailMap).addOnSuccessListener {
               listener("Success")
           }.addOnFailureListener {
               listener("Failure")
           }

       }catch (e:Exception){
           e.printStackTrace()
       }
    }
}
