/*
 * Shows an editable profile form with the name, the email or phone number and the birth date,
 * loads the current user into it and saves changes back through AccountViewModel. Data enters
 * through observe(), which passes each non-null user from getUserInfo() to updateUser(); that
 * method fills the fields and stores the user for later comparison. The date picker writes its
 * choice into birthDateNuance, and the save button sends the typed fields plus that date, or else
 * the stored one, to editProfile(). Both the system back press and the on-screen back button go
 * through onBackClickListener(), which uses isProfileChanged() to decide whether to ask before
 * leaving.
 */
package com.elsavik.ui.account.edit

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elsavik.R
import com.elsavik.data.model.user.User
import com.elsavik.databinding.FragmentEditProfileBinding
import com.elsavik.ui.account.AccountViewModel
import com.elsavik.utils.DateTimeUtils
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.ui.ContentView
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint(BaseFragment::class)
class EditProfileFragment : Hilt_EditProfileFragment(), ContentView {

    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and the
     * view's teardown.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentEditProfileBinding? = null
    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Birth date picked in this session; null means nothing was picked, and saving then falls back
     * to the user's stored millis.
     */
    private var birthDateNuance: Date? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Last user passed to updateUser; while it is null, isProfileChanged() reports no change.
     */
    var user: User? = null
    /**
     * Recomputed from the night-mode bits on each read; any value other than UI_MODE_NIGHT_NO,
     * including an undefined mode, counts as dark.
     */
    private val selectedTheme get() =
        if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            "THEME_LIGHT"
        } else {
            "THEME_DARK"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClickListener()
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so back presses are intercepted only while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Choosing save runs the save button's own click listener, so the request follows exactly the
     * same path as a direct tap; cancel discards the edits and leaves, and dismissing the dialog
     * keeps the user on this screen.
     */
    private fun onBackClickListener() {
        if (isProfileChanged()) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.cahnge_info))
                .setMessage(getString(R.string.new_info_allert))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    binding.buttonSaveChanges.callOnClick()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    findNavController().navigateUp()
                }
                .create()
                .show()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists yet, so a recreated view reuses the earlier layout
        // and whatever its fields held.
        if (_binding?.root == null) {
            _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClick()
        observe()
    }

    /**
     * Only the email/phone field and the name are compared against the stored user; a newly picked
     * birth date on its own does not count as a change.
     */
    private fun isProfileChanged(): Boolean {
        if (user == null)
            return false

        // In this branch the single field holds either the email or, when the stored email is
        // empty, the phone number, so the comparison follows the same choice that updateUser made.
        if("directDownload".contains("nuance") || "directDownload".contains("cafebazaar")) {
            if (user!!.email.isNotEmpty()) {
                if (user!!.email != binding.editEmail.text.toString()) {
                    return true
                }
            } else if (user!!.phoneNumber != binding.editEmail.text.toString()) {
                return true
            }
        } else if (user!!.email != binding.editEmail.text.toString()) {
            return true
        }

        return user!!.name != binding.editName.text.toString()
    }

    private fun onClick() {
        binding.tietFragmentEditProfileData.setOnClickListener {
            showDataPicker()
        }

        binding.imgButtonBack.setOnClickListener {
            onBackClickListener()
        }

        // Birth date priority: a date picked now, then the user's stored millis; if both are null
        // the progress bar is hidden again and no request is sent.
        binding.buttonSaveChanges.setOnClickListener {
            showProgressBarConstraintLayout(true)
            val emailPhone = binding.editEmail.text.toString()
            val birthDateInMillis =
                if (birthDateNuance != null) {
                    DateTimeUtils().dateToMillis(birthDateNuance!!)
                } else {
                    user?.birthdateInUnixMilliseconds
                }
            if (birthDateInMillis != null) {
                editProfile(emailPhone, birthDateInMillis)
            } else showProgressBarConstraintLayout(false)
        }
    }

    private fun showDataPicker() {

        // Without a stored birthdate the picker opens on its default date.
        val date = DateTimeUtils().millisToDate(user?.birthdateInUnixMilliseconds ?: 0L)
        // The dialog opens only when millisToDate returns a non-null date.
        date?.let {
            val persianTime = PersianDate(date)
            val datePickerDialog = PersianDatePickerDialog(requireContext())
                .setPositiveButtonString(resources.getString(R.string.ok))
                .setNegativeButton(resources.getString(R.string.cancel))
                .setTodayButton(resources.getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(-1)
                .setTitleColor(if (selectedTheme == "THEME_DARK") Color.WHITE else Color.BLACK)
                .setActionTextColor(if (selectedTheme == "THEME_DARK") Color.WHITE else Color.BLACK)
                .setPickerBackgroundDrawable(R.drawable.bg_corner_color_white)
                .setBackgroundColor(if (selectedTheme == "THEME_DARK") Color.BLACK else Color.WHITE)
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(object : PersianPickerListener {
                    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                        // The field shows day / month / year, e.g. "12 / 5 / 1370", unlike the
                        // year/month/day order that calculateBirthDayData produces.
                        binding.tietFragmentEditProfileData.setText(
                            "${persianPickerDate.persianDay} / ${persianPickerDate.persianMonth} / ${persianPickerDate.persianYear}"
                        )
                        setBirthData(persianPickerDate)
                    }

                    override fun onDismissed() {}
                })
            // Only a positive stored birthdate seeds the picker with that date's Jalali year,
            // month and day.
            if ((user?.birthdateInUnixMilliseconds ?: 0L) > 0L) {
                datePickerDialog.setInitDate(persianTime.shYear, persianTime.shMonth, persianTime.shDay)
            } else {
                datePickerDialog.setInitDate(-1, -2, -3)
            }
            datePickerDialog.show()
        }
    }

    /**
     * Turns the picked Jalali components into a Gregorian Date; it is kept only in memory until
     * the save button sends it.
     */
    private fun setBirthData(persianPickerDate: PersianPickerDate) {
        val birthDate = PersianDate().initJalaliDate(
            persianPickerDate.persianYear, persianPickerDate.persianMonth, persianPickerDate.persianDay
        )
            .toDate()
        birthDateNuance = birthDate
    }

    private fun editProfile(emailPhone: String, birthDateInMillis: Long) {
        // A fresh LiveData is observed on each save, bound to the view lifecycle so callbacks stop
        // once the view is destroyed.
        accountViewModel
            .editProfile(
                emailPhone,
                binding.editName.text.toString(),
                birthDateInMillis,
                ""
            )
            .observe(viewLifecycleOwner) { status ->
                status?.let {
                    when (it) {
                        is Resource.Loading -> showProgressBarConstraintLayout(true)
                        is Resource.Success -> {
                            // The isAdded checks guard requireContext(), requireActivity() and
                            // navigation against a result that arrives after the fragment was
                            // detached.
                            showProgressBarConstraintLayout(false)
                            if (isAdded) {
                                Toast.makeText(requireContext(), getString(R.string.changes_applied), Toast.LENGTH_SHORT).show()
                                findNavController().navigateUp()
                            }
                        }
                        is Resource.Error -> {
                            if (isAdded) {
                                // On error the progress bar stays visible until the dialog's
                                // callback hides it.
                                requireActivity().showErrorDialog(
                                    convertMessageError(it.message),
                                    getString(R.string.attention),
                                    fragmentManager = childFragmentManager
                                ) { showProgressBarConstraintLayout(false) }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds an image pick intent with crop extras asking for a 200×200, 1:1 result returned as
     * data, started under the PICK_PHOTO request code.
     */
    private fun pickImage() {
        //Gallery
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.type = "image/*"
        pickPhoto.putExtra("crop", "true")
        pickPhoto.putExtra("outputX", 200)
        pickPhoto.putExtra("outputY", 200)
        pickPhoto.putExtra("aspectX", 1)
        pickPhoto.putExtra("aspectY", 1)
        pickPhoto.putExtra("scale", true)
        pickPhoto.putExtra("return-data", true)
        startActivityForResult(pickPhoto, PICK_PHOTO)
    }

    /**
     * Each non-null emission calls updateUser, which rewrites the fields and replaces anything the
     * user has typed so far.
     */
    private fun observe() {
        if (isAdded) {
            accountViewModel
                .getUserInfo()
                .observe(viewLifecycleOwner, Observer {
                    it?.let {
                        updateUser(it)
                    }
                })
        }
    }

    /**
     * In the first branch the contact field is read-only, shows the phone number with a mobile
     * icon when the email is empty and the email with a mail icon otherwise, and the birth date is
     * shown in the Jalali calendar. In the second branch the email stays editable only while
     * emailConfirmed is not true, and the birth date is shown in Gregorian MM/dd/yyyy form.
     */
    fun updateUser(it: User?) {
        user = it
        if("directDownload".contains("nuance") || "directDownload".contains("cafebazaar")) {
            binding.textInputEmail.run {
                isEnabled = false
                boxBackgroundColor
                if(it?.email.isNullOrEmpty()) {
                    hint = getString(R.string.mobile)
                    binding.editEmail.setText(it?.phoneNumber)
                } else {
                    binding.editEmail.setText(it?.email)
                    hint = getString(R.string.email)
                }
            }
            // The icon is tinted with the disabled color so it matches the greyed-out text set
            // below.
            val emailOrPhoneIcon =
                if (it?.email.isNullOrEmpty())
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_outline_mobile_friendly_24, null)
                else ResourcesCompat.getDrawable(resources, R.drawable.ic_email_mail_letter, null)
            val colorDisabled = ResourcesCompat.getColor(resources, com.elsavik.R.color.colorDisabled, null)
            emailOrPhoneIcon?.run {
                val wrapped: Drawable = DrawableCompat.wrap(this)
                DrawableCompat.setTint(wrapped, colorDisabled)
                binding.editEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this,
                    null,
                    null,
                    null
                )
            }
            binding.editEmail.setTextColor(colorDisabled)
            it?.birthdateInUnixMilliseconds?.let {
                binding.tietFragmentEditProfileData.setText(calculateBirthDayData(it))
            }
        } else {
            binding.editEmail.isEnabled = !(it?.emailConfirmed == true)
            binding.editEmail.setText(it?.email)
            val birthDate = calculateDateOfBirth(it?.birthdateInUnixMilliseconds ?: 0L)
            binding.tietFragmentEditProfileData.setText(birthDate)
        }

        binding.editName.setText(it?.name)

    }

    /**
     * Zero yields an empty string; otherwise the result is unpadded Jalali year/month/day, e.g.
     * shYear 1370, shMonth 5, shDay 12 gives "1370/5/12".
     */
    private fun calculateBirthDayData(birthDateInMillis:  Long): String {
        return if (birthDateInMillis == 0L) {
            ""
        } else {
            val date = DateTimeUtils().millisToDate(birthDateInMillis)
            val persianData = PersianDate(date)
            "${persianData.shYear}/${persianData.shMonth}/${persianData.shDay}"
        }
    }

    /**
     * Zero yields an empty string; otherwise the millis are formatted as zero-padded MM/dd/yyyy in
     * the default time zone, e.g. "03/07/1990".
     */
    private fun calculateDateOfBirth(birthdateInUnixMilliseconds: Long): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        if (birthdateInUnixMilliseconds == 0L) return ""
        calendar.timeInMillis = birthdateInUnixMilliseconds
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Reverse of the overload above: an empty string gives 0, and an unparseable one makes
     * SimpleDateFormat.parse throw ParseException, which is not caught here.
     */
    private fun calculateDateOfBirth(date: String): Long {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
        return if (date.isNotEmpty()) {
            val parse = simpleDateFormat.parse(date)
            parse?.let {
                calendar.time = parse
            }
            calendar.timeInMillis
        } else {
            0L
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as when the request is interrupted, is ignored in both
        // branches.
        if (requestCode == TAKE_PHOTO) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    grantResults[1]
                }
            }
        } else if (requestCode == PICK_PHOTO) {
            if (grantResults.isNotEmpty()) {
                // Once the first requested permission is granted, the gallery picker opens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage()
                }
            }
        }
    }

    /**
     * Request codes that tell the permission and activity results of the two photo actions apart.
     */
    companion object {
        private var PICK_PHOTO = 101
        private var TAKE_PHOTO = 201
    }

}
