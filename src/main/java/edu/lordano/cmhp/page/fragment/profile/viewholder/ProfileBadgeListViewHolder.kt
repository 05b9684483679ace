/*
 * Fills one badge row of a profile list from a ProfileBadgeRecordlist. bind first picks the
 * description, unit text and badge icon by the record's id. It then builds the progress label, the
 * progress bar and three star icons from the record's score and its list of level thresholds. The
 * star state depends on the index of the first threshold the score has not yet reached.
 */
package edu.lordano.cmhp.page.fragment.profile.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ViewHolderBadgeListItemBinding
import edu.lordano.cmhp.datamodel.ProfileBadgeRecordlist

/**
 * Silences the lint warning about setting formatted, untranslated text, which the score/threshold
 * label below would raise.
 */
@SuppressLint("SetTextI18n")
class ProfileBadgeListViewHolder(private val binding: ViewHolderBadgeListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Called for each row. It rewrites every view it touches, so a recycled holder shows the new
     * record's values for ids 1 to 6.
     */
    fun bind(profileBadgeRecordlist: ProfileBadgeRecordlist, onItemClickEvent: (ProfileBadgeRecordlist)-> Unit){
        // Ids are compared as strings "1" through "6". Each one chooses its own type text, unit
        // text and icon resources.
        when(profileBadgeRecordlist.id) {
            "1" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_1)
                // score goes into the count view unchanged, while the label and bar below use its
                // integer value.
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_1)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_1)
            }
            "2" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_2)
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_2)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_2)
            }
            "3" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_3)
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_3)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_3)
            }
            "4" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_4)
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_4)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_4)
            }
            "5" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_5)
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_5)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_5)
            }
            "6" -> {
                //set text
                binding.tvAchieveDesc.setText(R.string.profile_badge_type_6)
                binding.tvAchieveCount.setText(profileBadgeRecordlist.score)
                binding.tvAchieveDescUnit.setText(R.string.profile_badge_unit_6)
                //set image
                binding.ivBadge.setImageResource(R.drawable.ico__profilebadge_6)
            }
        }
        // last() requires at least one threshold in the level list, and its final entry serves as
        // the full target.
        val levelList = profileBadgeRecordlist.level
        val userScore = profileBadgeRecordlist.score.toInt()
        // With score 30 and levels [10, 50, 100], this shows 30/100.
        binding.tvAchieveProgress.setText(String.format("%d/%d", userScore, levelList.last()))
        binding.pbAchieve.max = levelList.last()
        // ProgressBar clamps progress to max, so a score above the last threshold shows a full
        // bar.
        binding.pbAchieve.progress = userScore

        // The loop stops at the first threshold above the score, or at the final index, and n then
        // counts the thresholds passed. With levels [10, 50, 100]: score 5 stops at n=0 (no
        // stars), 30 at n=1 (bronze), 80 at n=2 (bronze and silver), and 120 also at n=2 as the
        // last index.
        for(n in levelList.indices){
            // The last-index test makes a score beyond every threshold still choose a star state.
            if(userScore<levelList[n] || n == levelList.size-1){
                if(n==0){
                    binding.ivStarBronze.setImageResource(R.drawable.ico__profilebadgestar_default)
                    binding.ivStarSilver.setImageResource(R.drawable.ico__profilebadgestar_default)
                    binding.ivStarGold.setImageResource(R.drawable.ico__profilebadgestar_default)
                }else if(n==1){
                    binding.ivStarBronze.setImageResource(R.drawable.ico__profilebadgestar_bronze)
                    binding.ivStarSilver.setImageResource(R.drawable.ico__profilebadgestar_default)
                    binding.ivStarGold.setImageResource(R.drawable.ico__profilebadgestar_default)
                }else if(n==2){
                    binding.ivStarBronze.setImageResource(R.drawable.ico__profilebadgestar_bronze)
                    binding.ivStarSilver.setImageResource(R.drawable.ico__profilebadgestar_silver)
                    // Gold once the last threshold is reached, like bronze and silver at theirs.
                    binding.ivStarGold.setImageResource(if(userScore>=levelList[n]) R.drawable.ico__profilebadgestar_gold else R.drawable.ico__profilebadgestar_default)
                }
                // Breaking keeps the first match; the last index always passes the test and would
                // otherwise overwrite the stars.
                break
            }
        }
    }
}
