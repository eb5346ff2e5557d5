#!/usr/bin/env bash
# Build step that Maven runs at generate-sources (the work a Gradle Android build does):
# unpacks each AAR's classes, compiles the resources with aapt into R.java and target/resources.ap_,
# and tells Robolectric where they are.
# Argument: the ASM class path.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
T=$top/target
asm=$1
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_dirs=(); packages=()
while read -r line; do
  [[ $line =~ ([^:[:space:]]+):([^:]+):aar:([^:]+):([a-z]+):(/[^[:space:]]+\.aar) ]] || continue
  name=${BASH_REMATCH[1]}_${BASH_REMATCH[2]}; scope=${BASH_REMATCH[4]}; file=${BASH_REMATCH[5]}
  d=$T/aar/$name
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  if [[ ! -f $d/.done ]]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$file" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [[ -f $j ]] && unzip -qo "$j" -d "$out"; done
    if [[ -d $d/res ]]; then
      # aapt v1 reads none of these aapt2 forms: rewrite them in the unpacked copy.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [[ $scope == test ]] && continue
  [[ -d $d/res ]] && res_dirs+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ -n $pkg && -s $d/R.txt ]] && packages+=("$pkg")
done < "$T/aars.txt"

# ARouter's classes still name the support library: point them at androidx, as Android builds do.
if [[ ! -f $T/aar/.remapped ]]; then
  java -cp "$asm" build/Remap.java "$T/classes/com/alibaba/android/arouter"
  touch "$T/aar/.remapped"
fi

# Assets: those of src/main/assets, and the databases built from src/main/sql.
rm -rf "$T/assets"; mkdir -p "$T/assets/database"
[[ -d src/main/assets ]] && cp -r src/main/assets/. "$T/assets/"
sqlite3 "$T/assets/database/cw.db" < src/main/sql/cw.sql
sqlite3 "$T/assets/idiom_ppp.db3" < src/main/sql/idiom_ppp.sql

# The project's packages that use R and hold no R.java of their own.
packages+=(com.zaltabex.libbasecoreui com.garrarex.lib_do_guest com.sy.module_permission_center_hmy)
extra=$(IFS=:; echo "${packages[*]}")
python3 build/public.py src/main/java src/main/res "$T/res-pinned"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S "$T/res-pinned" "${res_dirs[@]}" -A "$T/assets" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.stuw.yourc
PROPS
