/*
 * Shows the user's daily reading goal and a weekly list of products, and lets the user set a new
 * goal. onViewCreated wires the click listeners, then observes today's report and the week report
 * from GoalViewModel. Today's report goes to setGoalTime, which also observes the stored goal
 * duration. From the two it writes the goal text, the progress percent, the remaining time and the
 * button label. Setting a goal opens a bottom sheet, sends the amount through setGoal and, on
 * success, loads today's report again. currentGoal and goalStateType are shared state: the
 * observers write them, and the sheet and the button read them.
 */
package com.elsavik.ui.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.R
import com.elsavik.data.model.goal.Goal
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.ReadingGoalFragmentBinding
import com.elsavik.utils.DateTimeUtils
import com.elsavik.utils.enums.state.textType.TextTypeReadingGoalBtn
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.convertEnglishNumberToArabicNumber
import com.elsavik.utils.extenstion.convertPersianNumberToEnglishNumber
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.goal.CalculatorTime
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * در این کلاس خلاصه یا گزارشی از اهداف کاربر را محاسبه می کنیم
 * @property _binding مقدار باینیدینگ
 *@property readingGoalAdapter مقدار اداپتر
 */
@AndroidEntryPoint(BaseFragment::class)
class ReadingGoalFragment : Hilt_ReadingGoalFragment() {
    /**
     * بایندینگ
     */
    val binding get() = _binding!!
    /**
     * Inflated at most once per instance, because onCreateView only inflates while this is null;
     * binding throws if it is read before then.
     */
    private var _binding: ReadingGoalFragmentBinding? = null

    /**
     * اداپتر
     */
    private val readingGoalAdapter = ReadingGoalAdapter {
        // Runs only when an item is clicked, so the fragment is attached by the time
        // findNavController is called; the clicked item is passed as the navigation argument.
        findNavController().safeNavigate(
            ReadingGoalFragmentDirections.actionReadingGoalFragmentToProductLandNav(it)
        )
    }
    /**
     * در این مقدار هدف کاربر ذخیره می شه
     */
    private var currentGoal = -1L
    /**
     * Read by setTextBtnReadingBook to pick the button label. It is overwritten by both the
     * duration observer and the setGoal success branch.
     */
    private var goalStateType: TextTypeReadingGoalBtn = TextTypeReadingGoalBtn.CONTINUE_READING

    private val viewModel: GoalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding, so returning to this fragment does not inflate a new layout
        // while the old binding is still held.
        if (_binding == null) _binding = ReadingGoalFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before any data arrives, so the goal sheet can open even while the
        // reports are loading.
        onClick()
        getGoals()
        getGoalSummery()
    }

    /**
     * در این قسمت recyclerView را تنظیم می کنیم
     */
    private fun setRecyclerView() {
        // Called on every successful week report, so the adapter and a new LinearLayoutManager are
        // assigned again each time.
        binding.rvReadingGoalFragmentListGoal.apply {
            adapter = readingGoalAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * در این متود هدف کاربر را در مدت زمان 24 ساعت مدیریت می کنیم
     * @param goal شیئ گزارش خلاصه اهداف  را برای بخش هدف گذاری تمام در زده ایم
     */
    private fun setGoalTime(goal: Goal?) {
        activity?.let {
            // The view lifecycle is the owner, so this observer is removed with the fragment's view.
            viewModel.getDuration().observe(viewLifecycleOwner) { goalTime: Long ->
                if (goalTime >= 60000L) {
                    // currentGoal is set only in this branch, so a duration under one minute
                    // leaves any earlier value in place.
                    currentGoal = goalTime
                    // The milliseconds are divided by 1000 to get seconds before being formatted
                    // and converted to Arabic digits.
                    val goalTimeInArabic = CalculatorTime.convertSecondToHour(goalTime.toInt().div(1000))
                        .convertEnglishNumberToArabicNumber()
                    Timber.tag("tvReadingGoalTallTimeGoal").d("goal time->  ${goalTimeInArabic}")
                    // These subSequence calls need at least four characters in the formatted text;
                    // a shorter string would throw.
                    val firstTextGoal: CharSequence = goalTimeInArabic.subSequence(0, 2)
                    val lastOnesTextGoal: CharSequence = goalTimeInArabic.subSequence(3, 4)
                    // When the first two characters match the escaped pair, the hour part is
                    // dropped and the minutes string is used instead.
                    if (firstTextGoal == "\u06f0\u06f0") {
                        // If the next character also matches, one more leading character is
                        // removed by starting the substring at index 4 instead of 3.
                        if (lastOnesTextGoal == "\u06f0") {
                            Timber.tag("tvReadingGoalTallTimeGoal")
                                .d("tvReadingGoalTallTimeGoal->  if (lastOnesTextGoal == Constants.ARABIC_ONE_ZERO) ${goalTimeInArabic.subSequence(4, goalTimeInArabic.length)}")
                            binding.tvReadingGoalTallTimeGoal.text = resources.getString(
                                R.string.your_daily_goal_minute,
                                goalTimeInArabic.subSequence(4, goalTimeInArabic.length)
                            )
                        } else {
                            Timber.tag("tvReadingGoalTallTimeGoal")
                                .d("tvReadingGoalTallTimeGoal->  else (lastOnesTextGoal == Constants.ARABIC_ONE_ZERO) ${goalTimeInArabic.subSequence(3, goalTimeInArabic.length)}")
                            binding.tvReadingGoalTallTimeGoal.text = resources.getString(
                                R.string.your_daily_goal_minute,
                                goalTimeInArabic.subSequence(3, goalTimeInArabic.length)
                            )
                        }
                    } else {
                        Timber.tag("tvReadingGoalTallTimeGoal")
                            .d("tvReadingGoalTallTimeGoal->  else (firstTextGoal == Constants.ARABIC_TWO_ZERO) ${goalTimeInArabic.subSequence(0, goalTimeInArabic.length)}")
                        // Otherwise the whole formatted text is shown with the hours resource
                        // string.
                        binding.tvReadingGoalTallTimeGoal.text = resources.getString(
                            R.string.your_daily_goal_hours,
                            goalTimeInArabic.subSequence(0, goalTimeInArabic.length)
                        )
                    }
                } else {
                    // A duration under 60000 ms (one minute) counts as no goal: the label and the
                    // button both ask the user to set one.
                    binding.tvReadingGoalTallTimeGoal.text = getString(R.string.set_goal)
                    goalStateType = TextTypeReadingGoalBtn.START_READING
                    binding.btnReadingGoalFragmentKeepReading.text =
                        resources.getString(R.string.set_goal)
                }
                // With no report from the server, the progress bar and remaining-time text are
                // left unchanged and the button becomes START_READING.
                if (goal != null) {
                    // A missing total is read as 0, which gives a percent of 0 and therefore
                    // START_READING.
                    val amount = goal.totalDurationInMilliseconds ?: 0L
                    Timber.tag("goalScreen").d("amount->" + amount)
                    Timber.tag("goalScreen").d("currentGoal->" + currentGoal)
                    // Guards the division: while currentGoal is still -1 the percent is not
                    // computed.
                    if (currentGoal > 0) {
                        // Example: 300000 ms read against a goal of 600000 ms gives 0.5 × 100 =
                        // 50, so percent is 50.
                        val scale = amount.toDouble().div(currentGoal).times(100)
                        // دريافت درصد باقيماند زمان تا هدف مورد نظر به فرمت ساعت و دقيه
                        val calculateTime =
                            DateTimeUtils().getRemainingGoalTime(amount, currentGoal)
                        val percent = scale.toInt()
                        /*set text to goal of end duration*/
                        goalStateType = if (percent > 0) {
                            TextTypeReadingGoalBtn.CONTINUE_READING
                        } else
                            TextTypeReadingGoalBtn.START_READING
                        // When the remaining time, converted to English digits, equals "00:00",
                        // the bar is set to 0 instead of the computed percent.
                        binding.pbReadingGoalFragmentGoalReading.setPercent(if (calculateTime.convertPersianNumberToEnglishNumber() != "00:00") percent else 0)
                        binding.tvReadingGoalFragmentGoals.text = calculateTime
                    }
                } else {
                    /*set text to goal of start duration*/
                    goalStateType = TextTypeReadingGoalBtn.START_READING
                }
                // Runs after each duration update so the button text matches the goalStateType
                // chosen above.
                setTextBtnReadingBook()
            }
        }
    }

    /***
     * در این متود اعمال های مربوط به کلیک کردن یک آیتم را مدیریت می کنیم
     */
    private fun onClick() {
        binding.apply {
            tvReadingGoalFragmentGoalSeating.setOnClickListener {
                showGoalTime()
            }
            // Sends the user to the library, whichever label the button shows.
            btnReadingGoalFragmentKeepReading.setOnClickListener {
                findNavController().safeNavigate(
                    ReadingGoalFragmentDirections.actionReadingGoalFragmentToLibraryGraph()
                )
            }
            // Uses the fragment's own NavController, since inside apply the receiver is the
            // binding.
            ivReadingGoalFragmentBack.setOnClickListener {
                this@ReadingGoalFragment.findNavController().navigateUp()
            }
        }
    }

    /***
     * در این متود مدت زمان هدف کاربر را  دریافت می کنیم
     */
    private fun showGoalTime() {
        // No goal (-1) is replaced by the default of 600000 ms (ten minutes). Any other value
        // is passed to the sheet as it is.
        SetGoalBottomSheetFragment(if (currentGoal <= 0L) 600000L else currentGoal).apply {
            // A non-positive amount shows an error toast and leaves the sheet open; a valid amount
            // is sent and the sheet is closed.
            setGoalListener = { amount: Long ->
                if (amount <= 0)
                    Toast.makeText(
                        this@ReadingGoalFragment.requireActivity(),
                        this@ReadingGoalFragment.resources.getString(R.string.error_record_time),
                        Toast.LENGTH_SHORT
                    ).show()
                else {
                    setGoalToApi(amount)
                    /*close sheet*/
                    dismiss()
                }
            }
            // Shown with the parent fragment manager under the tag "setGoal".
            show(this@ReadingGoalFragment.parentFragmentManager, "setGoal")
        }
    }

    /**
     * در این متود هدف کاربر را  برای سمت سرور ثبت می کنیم
     * @param goal  مقدار هدف کاربر
     */
    private fun setGoalToApi(goal: Long) {
        // Each call observes a new LiveData from setGoal.
        viewModel.setGoal(goal).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgressDialog(true)
                is Resource.Success -> {
                    // Success does not hide the progress dialog itself. It stays up until the
                    // getGoals observer reports Success or Error.
                    goalStateType = TextTypeReadingGoalBtn.CONTINUE_READING
                    // Reloads today's report so the new goal and progress are shown.
                    this.getGoals()
                    Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                }

                is Resource.Error -> {
                    // The server message is passed through convertMessageError before it is shown.
                    showProgressDialog(false)
                    Toast.makeText(
                        requireContext(),
                        convertMessageError(it.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * در این متود دکمه را مدیریت می کنیم
     */
    private fun setTextBtnReadingBook() {
        // Other enum values leave the button text as it is.
        when (goalStateType) {
            TextTypeReadingGoalBtn.CONTINUE_READING -> {
                binding.btnReadingGoalFragmentKeepReading.text =
                    resources.getString(R.string.keep_reading)
            }
            TextTypeReadingGoalBtn.START_READING -> {
                binding.btnReadingGoalFragmentKeepReading.text =
                    resources.getString(R.string.start_reading)
            }
            else -> {}
        }
    }

    /**
     *در اين متود اقدامات بسته به حالت متفاوت خواهد بود
     *
     */
    private fun getGoals() {
        // Observed with the view lifecycle as owner, so it is removed when the fragment's view is
        // destroyed.
        viewModel.getGoalTodayReport().observe(viewLifecycleOwner) {
            // Loading does nothing here, because setGoalToApi has already shown the dialog.
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Hides the dialog opened by setGoalToApi, then hands the report, which may be
                    // null, to setGoalTime.
                    showProgressDialog(false)
                    setGoalTime(it.data)
                }
                is Resource.Error -> {
                    showProgressDialog(false)
                }
                else -> {}
            }
        }
    }

    /*get and set goal list*/
    private fun getGoalSummery() {
        activity?.let {
            // The week list has its own inline progress bar and empty-state view, separate from
            // the dialog.
            viewModel.getGoalWeekReport().observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // Hides the empty-state message while loading, so it does not show on top
                        // of the progress bar.
                        showProgressBarCoordinateLayout(true)
                        showNotResultItemInCoordinateLayout(false)
                    }
                    is Resource.Success -> {
                        showProgressBarCoordinateLayout(false)
                        resource.data?.let { data ->
                            readingGoalAdapter.weekGoals = data as ArrayList<Product>
                            // The empty message shows only for a successful but empty list; null
                            // data leaves the adapter's list and the message as they were.
                            showNotResultItemInCoordinateLayout(data.isEmpty())
                        }
                        // The list is attached only after data arrives. Error leaves the
                        // RecyclerView without an adapter.
                        setRecyclerView()
                    }
                    is Resource.Error -> {
                        // On error both indicators are hidden, and no empty message is shown.
                        showNotResultItemInCoordinateLayout(false)
                        showProgressBarCoordinateLayout(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Switches between the progress bar and the list with its week title, so only one of them is
     * visible at a time.
     */
    override fun showProgressBarCoordinateLayout(show: Boolean, isBackground: Boolean) {
        // The base class handling runs first; then this screen's own views are toggled.
        super.showProgressBarCoordinateLayout(show, isBackground)
        if (show) {
            binding.pbReadingGoalLoadingProgress.visibility = View.VISIBLE
            binding.rvReadingGoalFragmentListGoal.visibility = View.GONE
            binding.tvReadingGoalFragmentWeek.visibility = View.GONE
        } else {
            binding.pbReadingGoalLoadingProgress.visibility = View.GONE
            binding.rvReadingGoalFragmentListGoal.visibility = View.VISIBLE
            binding.tvReadingGoalFragmentWeek.visibility = View.VISIBLE
        }
    }
}
