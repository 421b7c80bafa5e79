/*
 * Implements BaseDetectionDelegate by passing each request to a collaborator. Fake-GPS reports go
 * to the repository inside the caller's coroutine scope, and driver status updates go to the use
 * case. The root check runs as a CheckTask, and its final result is written into the preferences
 * rather than returned. The only state kept between calls is the reference to the check that is
 * currently running.
 */
package com.melrivo.driver.base

import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.request.FakeGPSDetectionRequest
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.domain.repository.BaseDetectionDelegateRepository
import com.melrivo.driver.domain.usecases.UpdateDriverStatusUseCase
import com.melrivo.driver.root_checker.data.TotalResult
import com.melrivo.driver.root_checker.util.CheckTask
import com.melrivo.driver.root_checker.util.IChecksResultListener
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BaseDetectionController  @Inject constructor(
    private val updateDriverStatusUseCase: UpdateDriverStatusUseCase,
    private val baseDetectionDelegateRepository: BaseDetectionDelegateRepository,
    private val appPreferenceProvider: AppPreferenceProvider
) : BaseDetectionDelegate {
    /**
     * Holds the running check, if any. It is set when a check starts and cleared when that check
     * finishes, so a later call cancels only a check that is still unfinished.
     */
    private var mTask: CheckTask? = null


    /**
     * Returns at once. The report runs in a coroutine launched on the given scope, so it stops if
     * that scope is cancelled.
     */
    override fun onFakeGpsDetected(
        viewModelScope: CoroutineScope,
        tripId: String,
        reason: String
    ) {
        fakeGPSDetectionRequest(viewModelScope,tripId, reason)
    }

    /**
     * Returns the launched Job, but onFakeGpsDetected discards it.
     */
    private fun fakeGPSDetectionRequest(
        viewModelScope: CoroutineScope,
        tripId: String, reason: String
    ): Job = viewModelScope.launch {
        // The report is sent on collection; the emitted states are ignored.
        baseDetectionDelegateRepository.fakeGPSDetected(
            FakeGPSDetectionRequest(
                tripId,
                reason
            )
        ).collect()
    }


        /**
         * Gives the caller no result. The outcome shows up only later, through
         * appPreferenceProvider.isDeviceRooted.
         */
        override fun checkRootedDevice() {
            if (mTask != null) {
                mTask!!.cancel(false)
            }

            mTask = CheckTask(object : IChecksResultListener {
                // Intermediate results are ignored, so the flag changes only when the whole check
                // finishes.
                override fun onUpdateResult(result: TotalResult) {
                }

                override fun onProcessFinished(result: TotalResult) {
                    if (mTask != null) {
                        mTask = null
                    }

                    // Only state 20 marks the device as rooted.
                    when(result.checkState){
                        20 ->  {
                            appPreferenceProvider.isDeviceRooted = true
                        }
                        10 ->  {
                            appPreferenceProvider.isDeviceRooted = false
                        }
                        30 ->  {
                            appPreferenceProvider.isDeviceRooted = false
                        }
                        40 ->  {
                            appPreferenceProvider.isDeviceRooted = false
                        }
                        else->{
                            // Unknown states also store false, so a checkState of 99 ends the same
                            // as 10.
                            appPreferenceProvider.isDeviceRooted = false
                        }
                    }

                }

                override fun onProcessStarted() {}
            }, false)


            // The task is assigned before it is started, so the finish callback clears this same
            // reference.
            mTask!!.execute()
        }

    /**
     * Wraps the raw status string in DriverUpdateStatusModel and returns the use case's flow
     * unchanged.
     */
    override fun updateDriverStatus(status: String): Flow<ApiState<DriverStatusUpdateResponse>> {
        return updateDriverStatusUseCase.invoke(DriverUpdateStatusModel(status))
    }

}
