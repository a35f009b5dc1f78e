/*
 * Shows the intro carousel of the register flow: a ViewPager2 filled from the view model's intro
 * strings, with an indicator bound to it and the sign-up and sign-in buttons shown only on the
 * last page. If the view model reports that this is not the first open, the fragment navigates
 * straight to sign-in. Either button calls setFirstOpen before it navigates. The order is: load
 * the strings, build the adapter (which sets countItemAdapter), and then the page callback reads
 * that count to show or hide the buttons.
 */
package com.elsavik.ui.register.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.databinding.FragmentIntroduceBinding
import com.elsavik.ui.register.RegisterViewModel
import com.elsavik.utils.extenstion.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroduceFragment : Hilt_IntroduceFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentIntroduceBinding? = null
    private val binding get() = _binding!!
    private var listString = ArrayList<KeyValue>()
    /**
     * Index of the last page, for example 2 for three items; it stays null until setAdapter runs,
     * which keeps the buttons hidden.
     */
    private var countItemAdapter: Int? = null
    val registerViewModel: RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The redirect is issued before inflation, but the view is still inflated and returned, so
        // onCreateView yields a root on every path.
        if (!registerViewModel.isFirstOpen()) {
            findNavController().safeNavigate(
                IntroduceFragmentDirections.actionIntroduceFragmentToSignInFragment()
            )
        }
        _binding = FragmentIntroduceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAllIntroString()
        onClick()
        observeViewPager()
    }

    private fun getAllIntroString() {
        // Observed with the view lifecycle, so updates stop after onDestroyView; each non-null
        // list replaces listString and rebuilds the adapter, and null emissions are ignored.
        registerViewModel.getIntroString().observe(viewLifecycleOwner) { listKeyValue ->
            if (listKeyValue != null) {
                listString = ArrayList(listKeyValue)
                setAdapter()
            }
        }
    }

    private fun setAdapter() {
        val adapterIntro = IntroduceAdapter(this, listString)
        binding.vpIntroduce.adapter = adapterIntro
        // itemCount minus one gives the last position that onPageScrolled compares against; an
        // empty list gives -1, which no page position matches.
        countItemAdapter = adapterIntro.itemCount - 1
        binding.vpIntroduce.orientation = ViewPager2.ORIENTATION_HORIZONTAL // hiển thị các page lên view pager chạy ngang ngang
        binding.indicatorView.apply {
            setSliderWidth(33f)
            setSliderHeight(14f)
            setSlideMode(3)
            setIndicatorStyle(0)
            setupWithViewPager(binding.vpIntroduce)
        }
    }

    private fun onClick() {
        binding.btnIntroduceFragmentSignUp.setOnClickListener {
            registerViewModel.setFirstOpen()
            findNavController().safeNavigate(
                IntroduceFragmentDirections.actionIntroduceFragmentToSignUpFragment()
            )
        }
        binding.btnIntroduceFragmentLogin.setOnClickListener {
            registerViewModel.setFirstOpen()
            findNavController().safeNavigate(
                IntroduceFragmentDirections.actionIntroduceFragmentToSignInFragment()
            )
        }
    }
    private fun observeViewPager(){
        binding.vpIntroduce.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // định nghĩa vị trí của viewpager khi đang ở trang cuối thì pager hiện các button ra còn không hiện sẽ ẩn đi.
                if (countItemAdapter == null || position != countItemAdapter!!) {
                    binding.btnIntroduceFragmentSignUp.visibility = View.INVISIBLE
                    binding.btnIntroduceFragmentLogin.visibility = View.INVISIBLE
                } else {
                    binding.btnIntroduceFragmentSignUp.visibility = View.VISIBLE
                    binding.btnIntroduceFragmentLogin.visibility = View.VISIBLE
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

}
