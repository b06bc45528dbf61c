/*
 * Writes and reads help-and-support requests in the Firestore collection "helpnsupport", all
 * through the one collection reference held in helpSupportCollection. Adding and updating report
 * their outcome to a string callback: "Success", "Failure", or an empty string when building the
 * call throws. The list fetch pages by createdAt, newest first. Call it with null for the first
 * page, then pass back the snapshot it returns to get the page after it.
 */
package com.brirero.simranK.firebase

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.model.response.HelpAndSupportModel
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

class HelpAndSupportController {

    var helpSupportCollection: CollectionReference =
        SimranApplication.instance.database.collection("helpnsupport")

    fun addHelpAndSupportRequest(addHelpMap: HelpAndSupportModel, listener: (String) -> Unit) {
        try {
            val task = helpSupportCollection.add(addHelpMap)
            task.addOnSuccessListener {
                listener("Success")
            }
            task.addOnFailureListener {
                listener("Failure")
            }

        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    fun upDateHelpAndSupportRequest(
        documentId: String,
        updateHelpMap: Map<String, Any?>,
        listener: (String) -> Unit
    ) {
        try {
            // Firestore update fails, and so reports "Failure", when no document has this id,
            // because update never creates a document.
            val task = helpSupportCollection.document(documentId).update(updateHelpMap)
            task.addOnSuccessListener { listener("Success") }
            task.addOnFailureListener {
                listener("Failure")
            }

        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    fun getHelpAndSupportList(
        lastDoc: DocumentSnapshot?,
        listener: (helpAndSupportList: ArrayList<HelpAndSupportModel>, helpAndSupportDocId: String, lastDoc: DocumentSnapshot?) -> Unit
    ) {
        try {
            // Page size is Constants.dataLimit, and startAfter leaves lastDoc itself out, so
            // consecutive pages do not overlap.
            val task = if (lastDoc == null) {
                helpSupportCollection.limit(Constants.dataLimit).orderBy(
                    "createdAt",
                    Query.Direction.DESCENDING
                ).get()
            } else {

                helpSupportCollection.orderBy(
                    "createdAt", Query.Direction.DESCENDING
                ).startAfter(lastDoc).limit(Constants.dataLimit).get()

            }
            task.addOnSuccessListener {
                // An empty page gives an empty list and a null cursor, so a later call that passes
                // that cursor back starts again from the first page.
                if (it != null && it.isEmpty) {
                    listener(
                        ArrayList(), "", null
                    )

                } else {
                    try {
                        // The last snapshot of this page becomes the cursor. For example, with ten
                        // documents, documents[9] is handed back for the next call.
                        val documents: DocumentSnapshot? = it!!.documents[it.size() - 1]
                        val helpAndSupportModelList: ArrayList<HelpAndSupportModel> =
                            ArrayList<HelpAndSupportModel>()
                        helpAndSupportModelList.addAll(it.toObjects(HelpAndSupportModel::class.java))
                        // toObjects keeps query order, so index j pairs each model with
                        // documents[j] to copy that document's Firestore id.
                        for (j in helpAndSupportModelList.indices) {
                            val helpAndSupportModel1 = helpAndSupportModelList[j]
                            helpAndSupportModel1.documentId = it.documents[j].id
                        }

                        listener(helpAndSupportModelList, "", documents)


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            task.addOnFailureListener {
                listener(
                    ArrayList(), "", null
                )
                it.printStackTrace()
            }
        } catch (e: Exception) {
            listener(
                ArrayList(), "", null
            )
            e.printStackTrace()
        }
    }
}
