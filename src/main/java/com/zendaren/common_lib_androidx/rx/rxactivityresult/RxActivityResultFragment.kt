/*
 * A headless fragment turns startActivityForResult callbacks into RxJava results. Each start call
 * takes a fresh code from RequestCodeGenerator, launches the intent and returns a Single. That
 * Single filters one shared PublishSubject for its own code. onActivityResult pushes every result
 * into that subject, so one fragment can serve several outstanding requests.
 */
package com.zendaren.common_lib_androidx.rx.rxactivityresult

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class RxActivityResultFragment : Fragment() {

    /**
     * A PublishSubject does not replay events. A result that arrives before the Single is
     * subscribed is lost to it.
     */
    private var resultSubject: PublishSubject<ActivityForResultRequest> =
        PublishSubject.create<ActivityForResultRequest>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultSubject
            .onNext(
                ActivityForResultRequest(
                    requestCode,
                    ActivityResult(resultCode, data)
                )
            )
        // Completing the subject when no subscriber remains marks it spent. The next start then
        // replaces it.
        if (!resultSubject.hasObservers()) resultSubject.onComplete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so the subject and its subscribers persist
        // across rotation.
        retainInstance = true
    }

    fun start(intent: Intent): Single<ActivityResult> {
        val requestCode = RequestCodeGenerator.generate()
        // A fresh subject once the previous one has been completed by its last pending result.
        if (resultSubject.hasComplete()) resultSubject = PublishSubject.create()
        startActivityForResult(intent, requestCode)
        return resultSubject
            .filter { it.requestCode == requestCode }
            .map { it.activityResult }
            .firstOrError()
    }

}
