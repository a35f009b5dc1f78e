/*
 * Drives the account screen: it shows the user's profile, subscription status, app version and
 * support emails, lets the user replace the avatar, and handles logging out. Each data source is a
 * LiveData from AccountViewModel, observed with viewLifecycleOwner, so all binding updates stop
 * when the view is destroyed. Avatar changes take one of two paths depending on the API level: the
 * photo picker, or a storage permission check followed by GetContent. Both paths end in setImage,
 * which downscales, JPEG-encodes and Base64-encodes the image before uploading it. Logout swaps in
 * a guest token and then restarts the hosting activity.
 */
package com.elsavik.ui.account.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.user.User
import com.elsavik.databinding.FragmentAccountBinding
import com.elsavik.ui.account.AccountViewModel
import com.elsavik.ui.dialog.LogOutDialog
import com.elsavik.utils.enums.state.click.ClickType
import com.elsavik.utils.enums.subscription.FragmentSubscribe
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getAppVersion
import com.elsavik.utils.extenstion.getDistanceBetweenTime
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.sendEmail
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment() {

    /**
     * Set in onCreateView; the binding getter below uses !!, so any access while this is null
     * throws.
     */
    private var _binding: FragmentAccountBinding? = null
    private val binding: FragmentAccountBinding get() = _binding!!
    /**
     * Cached copy of the last non-null user delivered by getUserInfo; onViewCreated checks it
     * before fetching.
     */
    private var user: User? = null
    /**
     * Built once per fragment instance; its click result is routed to clickDialogLogOut, which
     * dismisses it or starts logout.
     */
    private val logOutDialog = LogOutDialog { clickDialogLogOut(it) }

    /**
     * Registered as a field initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires; launched from chosePhotoFromPhotoPicker.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                setImage(uri)
            }
        }

    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Filled by getEmailName and handed to sendEmail when the send-email row is tapped; it stays
     * empty until the support-email request succeeds.
     */
    private val listEmail = arrayListOf<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Click listeners are attached before any data arrives; the observers registered afterwards
     * fill in the version, user, support emails and subscription asynchronously.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)
        onClick()
        setVersionName()
        if (user == null) getUserInfo()
        getEmailName()
        getUserInfo()
        getSubscription()
        hiddenItems()

    }

    private fun hiddenItems() {
        // Items not offered in the libraCollections build
        if ("directDownload".contains("libraCollections")) {
            binding.tvAccountFragmentInviteFriends.visibility = View.GONE
            binding.viewAccountFragment2.visibility = View.GONE
            binding.tvAccountFragmentFaq.visibility = View.GONE
            binding.viewAccountFragment3.visibility = View.GONE
        }
    }

    /**
     * A null subscription and a zero expiration value both show the buy state; a non-zero value
     * shows the owned state plus a remaining-days label.
     */
    private fun getSubscription() {
        activity?.let { activity ->
            accountViewModel.getSubscription().observe(viewLifecycleOwner) { subscription ->
                if (subscription != null) {
                    // The Long is converted to Int before comparing with zero, so only the low 32
                    // bits decide whether a subscription counts as present.
                    if (subscription.expirationAudio.toInt() != 0) {
                        showPaymentBtnAudio(false)
                        calculatorPlansAudio(subscription.expirationAudio)
                    } else showPaymentBtnAudio(true)
                    if (subscription.expirationEbook.toInt() != 0) {
                        showPaymentBtnEbook(false)
                        calculatorPlansEbook(subscription.expirationEbook)
                    } else showPaymentBtnEbook(true)
                } else {
                    showPaymentBtnAudio(true)
                    showPaymentBtnEbook(true)
                }
            }
        }
    }

    /**
     * The owned state clears all compound drawables on the ebook label; the buy state only sets
     * text and does not restore any drawables.
     */
    private fun showPaymentBtnEbook(b: Boolean) {
        if (b) {
            binding.tvAccountFragmentSubscriptionEbook.text = resources.getString(R.string.buy_subscription_ebook)
        } else {
            binding.tvAccountFragmentSubscriptionEbook.text = resources.getString(R.string.have_subscribtion_ebook)
            binding.tvAccountFragmentSubscriptionEbook.setCompoundDrawables(null,null,null,null)
        }
    }
    /**
     * The result of getDistanceBetweenTime on the stored expiration is inserted into the
     * R.string.day format as a string.
     */
    private fun calculatorPlansEbook(value: Long) {
        binding.tvAccountFragmentTimeSubscriptionEbook.text = getString(R.string.day,value.getDistanceBetweenTime().toString())
    }

    private fun calculatorPlansAudio(value: Long) {
        // Unlike the ebook variant, this formats with Locale.ENGLISH, so any locale-dependent
        // formatting in the pattern uses English conventions.
        binding.tvAccountFragmentTimeSubscriptionAudio.text = String.format(Locale.ENGLISH,getString(R.string.day),value.getDistanceBetweenTime().toString())
    }

    /**
     * The time and no-subscription labels swap visibility using INVISIBLE rather than GONE, so
     * they keep their space in the layout.
     */
    private fun showPaymentBtnAudio(b: Boolean) {
        if (b) {
            binding.tvAccountFragmentSubscriptionAudio.text = resources.getString(R.string.buy_subscription)
            binding.tvAccountFragmentNoSubscriptionAudio.text = resources.getString(R.string.no_subscription)
            binding.tvAccountFragmentTimeSubscriptionAudio.visibility = View.INVISIBLE
            binding.tvAccountFragmentNoSubscriptionAudio.visibility = View.VISIBLE
        }else{
            binding.tvAccountFragmentTimeSubscriptionAudio.visibility = View.VISIBLE
            binding.tvAccountFragmentNoSubscriptionAudio.visibility = View.INVISIBLE
            binding.tvAccountFragmentSubscriptionAudio.text = resources.getString(R.string.have_subscribtion)
        }
    }

    private fun setVersionName() {
        binding.tvFragmentAccountVersionName.text =
            String.format(resources.getString(R.string.version), requireContext().getAppVersion())
    }

    private fun onClick() {
        binding.cvAccountFragmentUser.setOnClickListener {
            findNavController().safeNavigate(
                AccountFragmentDirections.actionAccountFragmentToEditProfileFragment()
            )
        }
        binding.tvAccountFragmentFaq.setOnClickListener {
            findNavController().safeNavigate(
                AccountFragmentDirections.actionAccountFragmentToFaqFragment()
            )
        }
        binding.ivAccountFragmentBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvAccountFragmentSendEmail.setOnClickListener {
            requireContext().sendEmail(listEmail)
        }
        binding.cvAccountFragmentLogOut.setOnClickListener {
            logOutDialog.show(parentFragmentManager, null)
        }

        binding.tvAccountFragmentInviteFriends.setOnClickListener {
            findNavController().safeNavigate(
                AccountFragmentDirections.actionAccountFragmentToFriendsFragment()
            )
        }
        binding.imgAvatar.setOnClickListener {
            showImageActions()
        }
        binding.tvAccountFragmentTargeting.setOnClickListener {
            findNavController().safeNavigate(
                AccountFragmentDirections.actionAccountFragmentToReadingGoalFragment()
            )
        }
        // The label text doubles as state: a tap only saves the ACCOUNT origin and opens payment
        // while the text contains the buy_subscription string. Once showPaymentBtnAudio(false) has
        // run, the tap does nothing.
        binding.tvAccountFragmentSubscriptionAudio.setOnClickListener {
            val check = binding.tvAccountFragmentSubscriptionAudio.text.toString()
            if (check.contains(resources.getString(R.string.buy_subscription))) {
                accountViewModel.saveFragmentPayment(FragmentSubscribe.ACCOUNT.nameFragment,null)
                findNavController().safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToPaymentFragment()
                )
            }
        }
        // Uses the same text gate as the audio row, matching against R.string.buy_subscription
        // even though the buy state of this row sets R.string.buy_subscription_ebook.
        binding.tvAccountFragmentSubscriptionEbook.setOnClickListener {
            val check = binding.tvAccountFragmentSubscriptionEbook.text.toString()
            if (check.contains(resources.getString(R.string.buy_subscription))) {
                accountViewModel.saveFragmentPayment(FragmentSubscribe.ACCOUNT.nameFragment,null)
                findNavController().safeNavigate(
                    AccountFragmentDirections.actionAccountFragmentToPaymentFragment()
                )
            }
        }
    }

    /**
     * Loading and Error results are ignored, so listEmail keeps whatever addresses the previous
     * Success left in it.
     */
    private fun getEmailName() {
        accountViewModel.getSupportEmail().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Replaces the addresses on each Success. The list is what sendEmail receives.
                    listEmail.clear()
                    it.data?.forEach { email ->
                        listEmail.add(email.nameEmail)
                    }
                }
                is Resource.Error -> {}
                else -> {}
            }
        }
    }

    /**
     * The bitmap is scaled to a fixed width of 512 with its aspect ratio kept. For example,
     * 2048×1536 gives a ratio of 0.25 and a size of 512×384, and 256×256 is upscaled to 512×512.
     * If decoding returns null, nothing is uploaded.
     */
    private fun setImage(uri: Uri) {
        val imagePath = getBitmapFromUri(uri)
        if (imagePath != null) {
            try {
                val imageWidth = 512
                val imageHeightRatio = imageWidth.toDouble() / imagePath.width.toDouble()
                val imageHeight = (imagePath.height * imageHeightRatio).toInt()
                val selectedImage: Bitmap = Bitmap.createScaledBitmap(
                    imagePath,
                    imageWidth,
                    imageHeight,
                    true
                )
                val outputStream = ByteArrayOutputStream()
                // Quality 100 is the maximum JPEG quality; the bytes are then Base64-encoded and
                // sent with the "jpg" type in observeChangeImage.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val byteArray: ByteArray = outputStream.toByteArray()
                val strImage = getFileToByte(byteArray)
                observeChangeImage(strImage)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun getFileToByte(bitmap: ByteArray): String {
        return try {
            // Base64.DEFAULT inserts line breaks into the output; the encoded string is passed to
            // changeAvatar exactly as produced.
            Base64.encodeToString(bitmap, Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns null when the URI cannot be opened or decoded, because every exception is caught
     * below.
     */
    private fun getBitmapFromUri(imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        val resolver = requireActivity().contentResolver
        try {
            // ImageDecoder exists only from API 28, so older devices fall back to
            // MediaStore.Images.Media.getBitmap.
            bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(resolver, imageUri)
            } else {
                val source =
                    ImageDecoder.createSource(resolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            }
        } catch (e: java.lang.Exception) {
            // An unreadable image yields null
        }
        return bitmap
    }


    /**
     * A new bottom sheet is created on each tap; only item index 0 is handled, and it closes the
     * sheet before starting the image flow.
     */
    private fun showImageActions() {
        val list = ProfileImageActionsBottomSheetDialog()
        list.itemClickListener = {
            if (it == 0) {
                list.dismiss()
                changeImage()
            }
        }
        list.show(parentFragmentManager, "com.elsavik.BOTTOM_SHEET_PROFILE_IMAGE_ACTIONS")
    }

    /**
     * API 33 is the level at which this fragment treats the system photo picker as usable without
     * a storage permission.
     */
    private fun isPhotoPickerAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= 33
    }


    /**
     * Fallback picker for devices below API 33. It is launched only once READ_EXTERNAL_STORAGE is
     * granted, and a cancelled pick returns null, which is ignored.
     */
    private val dataResultCallback =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            it ?: return@registerForActivityResult
            setImage(it)
        }


    /**
     * When the permission is granted, this calls changeImage again, which now passes the
     * permission check and launches GetContent; a denial does nothing.
     */
    private val permissionResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                changeImage()
            }
        }


    /**
     * Three outcomes below API 33: with the permission granted, GetContent opens directly; after
     * an earlier denial, a rationale dialog asks first; otherwise the permission is requested
     * straight away.
     */
    fun changeImage() {
        if (isPhotoPickerAvailable()) {
            chosePhotoFromPhotoPicker()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                dataResultCallback.launch("image/*")
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder(requireContext()).setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_storage_description))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            permissionResultCallback.launch(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                } else {
                    // Request the permission directly
                    permissionResultCallback.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * Each call registers a new observer on the LiveData returned by changeAvatar, so every upload
     * is observed separately.
     */
    private fun observeChangeImage(image: String) {
        accountViewModel.changeAvatar(image, "jpg").observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    binding.pbFragmentAccountLoadingImage.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.pbFragmentAccountLoadingImage.visibility = View.GONE
                    // The isAdded checks stop requireContext and getString from throwing if the
                    // fragment is detached when the result arrives.
                    if (isAdded) {
                        // Re-fetches the profile and also loads the returned avatarUrl directly
                        // into the image view with a circle crop and a 300 ms cross-fade.
                        getUserInfo()
                        it.data?.avatarUrl?.let { image ->
                            Glide.with(requireContext())
                                .load(image)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .transition(DrawableTransitionOptions.withCrossFade(300))
                                .apply(RequestOptions.circleCropTransform()).circleCrop()
                                .placeholder(R.drawable.ic_round_person_24).into(binding.imgAvatar)
                        }
                    }
                }
                is Resource.Error -> {
                    binding.pbFragmentAccountLoadingImage.visibility = View.GONE
                    if (isAdded) showErrorDialog(
                        getString(R.string.attention), convertMessageError(it.message)
                    )
                }
                else -> {}
            }
        }
    }

    private fun chosePhotoFromPhotoPicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The phone number is shown when present; otherwise the email is shown in the same field. Null
     * emissions leave the current view and the cached user unchanged.
     */
    private fun getUserInfo() {
        accountViewModel.getUserInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                user = it
                binding.tvAccountFragmentUserMobile.text = when (it.phoneNumber.isNullOrEmpty()) {
                    true -> it.email
                    else -> it.phoneNumber
                }
                updateUser(it)
            }
        }
    }

    /**
     * The name falls back to the email when it is null or empty. Glide shows the person
     * placeholder while avatarUrl loads.
     */
    private fun updateUser(user: User) {
        if (user.name != null && user.name!!.isNotEmpty()) {
            binding.tvAccountFragmentNameUser.text = user.name
        } else binding.tvAccountFragmentNameUser.text = user.email

        Glide.with(requireContext()).load(user.avatarUrl).apply(RequestOptions.circleCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .placeholder(R.drawable.ic_round_person_24).into(binding.imgAvatar)

    }


    /**
     * OK starts logout, which also dismisses the dialog; CANCEL only dismisses it; any other
     * ClickType is ignored.
     */
    private fun clickDialogLogOut(data: ClickType) {
        when (data) {
            ClickType.OK -> {
                logOut()
            }
            ClickType.CANCEL -> {
                logOutDialog.dismiss()
            }
            else -> {

            }
        }
    }

    private fun logOut() {
        logOutDialog.dismiss()
        setNewToken()
    }

    /**
     * On success, the hosting activity is finished and relaunched with its own intent, so the
     * whole app restarts under the new token. On error, only the progress dialog is hidden and the
     * user stays logged in.
     */
    private fun setNewToken() {
        accountViewModel.getGuestToken().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgressDialog(true, true)
                }
                is Resource.Success -> {
                    showProgressDialog(false)
                    activity?.let { ac ->
                        ac.finish()
                        ac.startActivity(ac.intent)
                    }
                }
                is Resource.Error -> {
                    showProgressDialog(false)
                }
                else -> {}
            }
        }
    }
}
