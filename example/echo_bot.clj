;; An echo bot: a text comes back, a document as its name and URL.
(load "/pelmerex/hl")
(require '[gram-api.hl :as hl])
(when-let [server (System/getenv "TELEGRAM_SERVER")]
  (alter-var-root #'gram-api.ll/server (constantly server)))
(def api-key (System/getenv "BOT_TOKEN"))

(loop [offset 0 queues {}]
  (if-let [{id :update_id {{chat :id} :chat :keys [text document]} :message}
           (first (:result (hl/next-update {:api-key api-key :offset offset})))]
    (do (when document
          (hl/send-message-cycled
           {:api-key api-key :chat_id chat :parse_mode "Markdown"
            :text (str (hl/escape-markdown (:file_name document)) " "
                       (hl/escape-markdown (hl/get-file-url {:api-key api-key :file_id (:file_id document)})))}))
        (recur (inc id) (if text
                          (assoc queues chat (hl/enqueue-message (assoc (queues chat) :api-key api-key :chat_id chat :text text)))
                          queues)))
    (recur offset queues)))
