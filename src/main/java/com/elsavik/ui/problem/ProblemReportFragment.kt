/*
 * Lets the user pick one problem from a list passed as a navigation argument, enter a phone number
 * and description, and submit a report. onViewCreated fills the adapter, which calls checkItem to
 * store the chosen Problem, with row 0 as the default. The submit button reads that stored
 * problem, validates the phone number, builds a ProblemBody and observes the LiveData returned by
 * ProblemViewModel.addProblem. Loading shows the progress bar. Success shows a dialog with a
 * tracking number taken from the response, then navigates back. Error shows an error dialog.
 */
package com.elsavik.ui.problem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.elsavik.data.model.problems.Problem
import com.elsavik.data.model.problems.ProblemBody
import com.elsavik.databinding.FragmentReportProblemBinding
import com.elsavik.utils.event.Resource
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.showSuccessDialog
import com.elsavik.utils.ui.ContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProblemReportFragment : Hilt_ProblemReportFragment(), AdapterProblems.ClickItem, ContentView {

    private var _binding: FragmentReportProblemBinding? = null
    var problem: Problem? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the !!.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives view recreation; it is detached in
     * onDestroyView and reattached in addProblemToAdapter.
     */
    private val adapterProblem: AdapterProblems = AdapterProblems(this)
    private val problemViewModel: ProblemViewModel by viewModels()

    val args: ProblemReportFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportProblemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so clearing it here unregisters the
        // RecyclerView from it before the view is dropped.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addProblemToAdapter()
        bacClick()
        sendProblem()
        setPhoneNumber()
    }


    private fun bacClick() {
        binding.imgButtonBack.setOnClickListener { findNavController().navigateUp() }
    }

    private fun addProblemToAdapter() {
        // Assigning a fresh list resets the adapter's selection, so after the view is recreated
        // row 0 is reported again through checkItem once it binds.
        adapterProblem.problems = args.problem.toCollection(ArrayList<Problem>())
        binding.recyclerView.adapter = adapterProblem
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
    }


    private fun sendProblem() {
        binding.btnSubmit.setOnClickListener {
            // Does nothing until a problem has been reported through checkItem, which the adapter
            // does when row 0 is first bound.
            if (this.problem == null) return@setOnClickListener
            val phoneNumber = binding.tietPhoneNumberText.text.toString()
            val descriptionText = binding.problemContext.text.toString()
            if (!checkPhoneNumber(phoneNumber)) return@setOnClickListener
            val body = ProblemBody(
                problemId = this.problem!!.problemId,
                phoneNumber = phoneNumber,
                problemContext = descriptionText,
            )
            // Each tap adds a new observer, tied to viewLifecycleOwner so it is removed with the
            // view.
            problemViewModel.addProblem(body).observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        is Resource.Loading -> {
                            showProgressBarConstraintLayout(true)
                        }

                        is Resource.Success -> {
                            showProgressBarConstraintLayout(false)
                            it.data?.let {
                                // Takes the first insertReport element as a JsonObject; the
                                // TrackingNumber field's JSON text has its quotes stripped, so
                                // "\"A12\"" becomes A12.
                                val string =it.insertReport[0] as JsonObject
                                val trackingNumber =string.get("TrackingNumber").toString().replace("\"", "")
                                showSuccessDialog(
                                    requireActivity().getString(com.elsavik.R.string.submit_problem_toast), requireActivity().getString(com.elsavik.R.string.your_tracking_code) + trackingNumber
                                ) {
                                    findNavController().navigateUp()
                                }
                            }
                        }

                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            showErrorDialog(
                                requireActivity().getString(com.elsavik.R.string.error_to_submitted),
                                convertMessageError(it.message)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty field of exactly 11 characters, clearing any shown error;
     * otherwise sets the matching error on etPhoneNumber and returns false.
     */
    private fun checkPhoneNumber(phoneNumber: String): Boolean {
        val length = binding.tietPhoneNumberText.text?.length

        if (phoneNumber.isEmpty()) {
            binding.etPhoneNumber.isErrorEnabled = true
            binding.etPhoneNumber.error = requireContext().getString(com.elsavik.R.string.empty_field)
        } else if (length!! > 11 || length < 11) {
            binding.etPhoneNumber.isErrorEnabled = true
            binding.etPhoneNumber.error =
                requireContext().getString(com.elsavik.R.string.error_phone_number)
        } else {
            binding.etPhoneNumber.isErrorEnabled = false
            binding.etPhoneNumber.error = ""
            return true
        }
        return false
    }

    private fun setPhoneNumber() {
        // Prefills the field from the navigation argument; the user can still edit it before
        // submitting.
        binding.tietPhoneNumberText.setText(args.phoneNumber)
    }

    /**
     * Called by the adapter on each tap and for the default first row; the latest call decides
     * what is submitted.
     */
    override fun checkItem(problem: Problem) {
        this.problem = problem
    }
}
